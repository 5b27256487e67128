/*
 * Loads one ad slot through a fixed ladder of priorities (HIGH, then MEDIUM, then NORMAL) and,
 * within each priority, through the ad networks in the order of the provider's adapter names, then
 * shows a loaded ad in caller-supplied views. loadAds starts a round, and loadAdsForPriority fires
 * one request per network of the current priority. Each network's listener reports into
 * loadedStates through recordAdState or onAdLoadFailed. A success is shown at once only when every
 * network ranked before it has failed; otherwise a later failure calls tryNextAdType, which picks
 * the best recorded success. When all networks of a priority fail, loading moves to the next
 * priority, clicks can restart from HIGH, and destroy sets closed so that load methods and
 * listener callbacks stop acting.
 */
package com.android.ad.multiLayerLoadAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import brain.mind.logic.games.memory.training.base.util.DeviceInfo;

import com.android.ad.AdApp;
import com.android.ad.AdResources.ResourceIds;
import com.android.ad.util.AdLog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 *
 * 多层级广告加载，支持 Native 信息流广告展示及 Banner 广告展示
 */

public final class MultiAdLoader {
    /**
     * Caller-supplied source of ad ids, layouts, containers and sizes; destroy sets it to null,
     * and several paths test for null after that.
     */
    AdConfig config;
    /**
     * When true, a click on a shown ad (onAdClicked for Facebook, onAdOpened for AdMob) calls
     * loadAds(true), which restarts from HIGH; the constructor sets it from the server param
     * isRefreshWhenClicked being 1.
     */
    boolean refreshOnClick = true;
    /**
     * Application base context taken in the constructor, used to inflate views, create ad objects
     * and read display metrics; destroy nulls it.
     */
    private Context context;
    /**
     * Load results keyed first by priority, then by ad type: true means loaded, false means
     * failed, and a missing entry means no result yet. It is created lazily by recordAdState and
     * cleared when a refresh restarts at HIGH, so a new round does not count the last round's
     * results.
     */
    private Map<String, Map<String, Boolean>> loadedStates;
    /**
     * Fixed ladder HIGH, MEDIUM, NORMAL; its order drives nextPriority and the index-based "ranked
     * before" checks in the listeners.
     */
    private final List<String> priorities;
    /**
     * Selects where the Facebook native AdChoices icon goes: true puts it in the fly_adchoice
     * frame, false in the image frame.
     */
    private boolean useFlyAdChoice;

    /**
     * Network names in rank order within a priority; a first entry of "none" makes canLoadAds
     * refuse every load, and each name is a key in the per-priority maps of loadedStates.
     */
    private List<String> adKeyPriority;
    /**
     * Priority of the round in progress, set from nextPriority and cleared to empty when a
     * priority has failed in full, just before moving on.
     */
    private String currentPriority;
    /**
     * When false, the Facebook native media size and holder width are computed from the screen;
     * the constructor sets it to false.
     */
    private boolean useFixedSize;

    /*** Facebook ***/
    private LinearLayout fbAdView;
    private LinearLayout placeholderLayout;
    /**
     * Caller's container for AdMob views, fetched again from config before each AdMob load; it is
     * hidden while a Facebook ad is shown.
     */
    FrameLayout adContainer;
    /**
     * Caller's root layout that receives the Facebook ad view; initFbViews fetches it again from
     * config on each Facebook load.
     */
    private LinearLayout adHolder;
    /**
     * Current Facebook request objects; each load replaces them, and onAdLoaded accepts a callback
     * only for the object still held here.
     */
    NativeAd fbNativeAd;
    NativeBannerAd fbBannerAd;
    /**
     * AdChoices icon added to the current fbAdView; initFbViews resets it to null so the next
     * inflated view gets its own icon.
     */
    private AdChoicesView adChoicesView;
    /**
     * The layout_ad_view_root element inside fbAdView, whose horizontal padding reduces the width
     * available to native media.
     */
    private View adViewRoot;

    /***     Admob      ***/
    private AdView spareAdView;

    /**
     * Native loader built by createAdmobNativeLoader for the current request; requestAdmobNative
     * starts it.
     */
    private AdLoader unifiedNativeLoader;
    /**
     * Set only by destroy; once true, loading and listener callbacks return early.
     */
    boolean closed;
    /**
     * Handler on the main looper, used to post the delayed selection of the ad body text.
     */
    private Handler mainHandler;
    /**
     * Index in priorities of the current round; -1 means no round has started, so the next
     * nextPriority call yields HIGH, and loadAds(true) resets it to -1.
     */
    private int priorityIndex = -1;
    /**
     * Set true when a HIGH round begins and false once a priority has a result from every network
     * or the ladder runs out; it is readable within the package.
     */
    boolean pendingFallback;

    /**
     * AdMob banner, created for each banner load and placed in adContainer at once, before it has
     * loaded.
     */
    private AdView adView;
    /**
     * Log tag; the constructor appends the slot's position name to it.
     */
    String logTag = "MultiAdvertisement";
    /**
     * Latest AdMob native ad delivered to UnifiedAdListener; showAdmobNative renders it.
     */
    UnifiedNativeAd mUnifiedNativeAd;
    /**
     * Native ad view, inflated anew each time populateAdmobNative runs.
     */
    private UnifiedNativeAdView nativeAdView;

    public MultiAdLoader(AdConfig config) {
        // The constructor only reads configuration and logs each network's id per priority; no
        // request starts until loadAds is called.
        this.context = AdApp.getInstance().application.getBaseContext();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.config = config;
        adKeyPriority = AdApp.getInstance().multiAdProvider.getAdapterNames();
        priorities = new ArrayList<>();
        priorities.add("HIGH");
        priorities.add("MEDIUM");
        priorities.add("NORMAL");
        refreshOnClick = this.config.getAdParams().isRefreshWhenClicked == 1;
        useFixedSize = false;
        logTag += "-" + AdApp.getInstance().multiAdProvider.getPositionName(this.config.getSlotIndex());
        AdLog.i(logTag, "mAdKeyPriority:" + adKeyPriority.toString());
        AdLog.i(logTag, "\n\n"
                        + "mFbAdIdHigh:" + this.config.getAdId("facebook", "HIGH") + "\n"
                        + "mFbAdIdMedium:" + this.config.getAdId("facebook", "MEDIUM") + "\n"
                        + "mFbAdIdNormal:" + this.config.getAdId("facebook", "NORMAL") + "\n\n"
                        + "mAdmobBannerAdIdHigh:" + this.config.getAdId("admob_banner", "HIGH") + "\n"
                        + "mAdmobBannerAdIdMedium:" + this.config.getAdId("admob_banner", "MEDIUM") + "\n"
                        + "mAdmobBannerAdIdNormal:" + this.config.getAdId("admob_banner", "NORMAL") + "\n\n"
                        + "mAdmobNativeAdIdHigh:" + this.config.getAdId("admob_native", "HIGH") + "\n"
                        + "mAdmobNativeAdIdMedium:" + this.config.getAdId("admob_native", "MEDIUM") + "\n"
                        + "mAdmobNativeAdIdNormal:" + this.config.getAdId("admob_native", "NORMAL") + "\n\n"
                        + "mMopubIdHigh:" + this.config.getAdId("mopub", "HIGH") + "\n"
                        + "mMopubIdMedium:" + this.config.getAdId("mopub", "MEDIUM") + "\n"
                        + "mMopubIdNormal:" + this.config.getAdId("mopub", "NORMAL"));
    }

    /**
     * Binds a loaded Facebook native ad into the inflated layout adView, sizes its media to the
     * screen, registers its clickable views, adds the AdChoices icon and puts the view into
     * adHolder, replacing what was there. The adView parameter is the Facebook layout, not the
     * AdMob banner field of the same name.
     */
    private void inflateFbAd(NativeAd nativeAd, View adView) {

        AdLog.i(logTag, "inflateAd big common start.");

        // A show that runs after destroy must not touch views that destroy has released.
        if (closed) {
            return;
        }

        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
        fbAdView.setVisibility(View.VISIBLE);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(ResourceIds.nativeAdIcon);
        TextView nativeAdTitle = adView.findViewById(ResourceIds.nativeAdTitle);
        TextView nativeAdBody = adView.findViewById(ResourceIds.nativeAdBody);
        MediaView nativeAdMedia = adView.findViewById(ResourceIds.nativeAdMedia);
        View nativeAdCallToAction = adView.findViewById(ResourceIds.nativeAdCallToAction);
        FrameLayout fbImageView = adView.findViewById(ResourceIds.layout_fb_image);

        List<View> clickableViews = new ArrayList<>();

        // fbAdClickRange picks the clickable views: 0 gives title, body and call-to-action, 1
        // gives only the call-to-action, and any other value gives icon, title, body, media,
        // call-to-action and the image frame; views missing from the layout are skipped.
        switch (config.getAdParams().fbAdClickRange) {
            case 0:
                if (nativeAdTitle != null) {
                    clickableViews.add(nativeAdTitle);
                }

                if (nativeAdBody != null) {
                    clickableViews.add(nativeAdBody);
                }

                if (nativeAdCallToAction != null) {
                    clickableViews.add(nativeAdCallToAction);
                }
                break;
            case 1:
                if (nativeAdCallToAction != null) {
                    clickableViews.add(nativeAdCallToAction);
                }
                break;
            default:
                if (nativeAdIcon != null) {
                    clickableViews.add(nativeAdIcon);
                }

                if (nativeAdTitle != null) {
                    clickableViews.add(nativeAdTitle);
                }

                if (nativeAdBody != null) {
                    clickableViews.add(nativeAdBody);
                }

                if (nativeAdMedia != null) {
                    clickableViews.add(nativeAdMedia);
                }

                if (nativeAdCallToAction != null) {
                    clickableViews.add(nativeAdCallToAction);
                }

                if (fbImageView != null) {
                    clickableViews.add(fbImageView);
                }
                break;
        }

        // The call-to-action can be a Button, a RelativeLayout holding a separate
        // tvNativeAdCallToAction text view, or a plain TextView. This line and the title and body
        // lines below use the views without null checks, so the layout must contain them.
        nativeAdCallToAction.setVisibility(View.VISIBLE);
        if (nativeAdCallToAction instanceof Button) {
            ((Button) nativeAdCallToAction).setText(nativeAd.getAdCallToAction());
        } else if(nativeAdCallToAction instanceof RelativeLayout){
            TextView action_text = adView.findViewById(ResourceIds.tvNativeAdCallToAction);
            action_text.setText(nativeAd.getAdCallToAction());
        }else if(nativeAdCallToAction instanceof TextView){
            ((TextView)nativeAdCallToAction).setText(nativeAd.getAdCallToAction());
        }
        nativeAdTitle.setText(nativeAd.getAdHeadline());
        nativeAdBody.setText(nativeAd.getAdBodyText());

        // After one second the body is looked up again and selected, because a TextView runs its
        // marquee scrolling only while it is selected.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView body = adView.findViewById(ResourceIds.nativeAdBody);
                if(body != null){
                    body.setSelected(true);// 设置滚动
                }
            }
        }, 1000);

        // Set the Media View.

        NativeAdBase.Image cover_image = nativeAd.getAdCoverImage();
        // The media height keeps the cover image's aspect ratio at the available width and is
        // capped at a third of the screen height. Example: a 1080x1920 screen with paddings of 24
        // and 24 and a margin of 32 gives contentW 1000; a 1200x628 cover gives 1000/1200*628 =
        // 523, under the cap of 640, while a 1000x1000 cover gives 1000, cut to 640.
        int cover_image_width = cover_image.getWidth();
        int cover_image_height = cover_image.getHeight();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int paddingLeft = adViewRoot.getPaddingLeft();
        int paddingRight = adViewRoot.getPaddingRight();
        int adMargin = config.getAdMargin();
        int contentW = displayMetrics.widthPixels - paddingLeft - paddingRight - adMargin;
        int deviceH = displayMetrics.heightPixels;
        int maxImgH = (int)((1.0*contentW/cover_image_width)*cover_image_height);
        maxImgH = Math.min(maxImgH, deviceH/3);
        // 动态设置Fb广告的宽高
        if(!useFixedSize){
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(contentW, maxImgH);
            nativeAdMedia.setLayoutParams(layoutParams);
        }
        if (nativeAdMedia != null) {
            AdLog.i(logTag, "inflateAd adCoverImage width: " + cover_image.getWidth());
        }
        // With fbAdClickRange 2 no clickable list is passed to the SDK; for any other value the
        // list built above is passed, which for 3 or more is the full default list.
        if (config.getAdParams().fbAdClickRange == 2) {
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon);
        } else {
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        }

        // The AdChoices view is created once per inflated ad view; initFbViews clears it when a
        // new load re-inflates the view.
        if (adChoicesView == null) {
            adChoicesView = new AdChoicesView(context, nativeAd, true);
            FrameLayout.LayoutParams adChoicesParams = new FrameLayout.LayoutParams(DeviceInfo.dpToPx(context, 24),
                    DeviceInfo.dpToPx(context, 24));

            // The fly placement puts a 24dp icon at the top-left, 40dp in from the left, inside
            // fly_adchoice if the layout has one; otherwise the icon goes at the top-right of the
            // image frame.
            if (useFlyAdChoice) {
                adChoicesParams.gravity = Gravity.LEFT | Gravity.TOP;
                adChoicesParams.leftMargin = DeviceInfo.dpToPx(context, 40);
                FrameLayout fly_adchoice = adView.findViewById(ResourceIds.fly_adchoice);
                if (fly_adchoice != null) {
                    fly_adchoice.addView(adChoicesView, adChoicesParams);
                }
            } else {
                adChoicesParams.gravity = Gravity.RIGHT | Gravity.TOP;
                fbImageView.addView(adChoicesView, adChoicesParams);
            }
        }

        AdLog.i(logTag, "inflateAd big common end.");

        // The holder entry matches its parent when sizes are fixed; otherwise it is the screen
        // width less the configured margin, for example 1080 - 32 = 1048 px.
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        if(!useFixedSize){
            width = displayMetrics.widthPixels - adMargin;
        }

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // adHolder keeps only the current ad view.
        adHolder.removeAllViews();
        adHolder.addView(adView, lp);
    }

    /**
     * Binds a loaded Facebook banner-style ad into adView in the same way as inflateFbAd, but with
     * icon and text only. There is no media sizing, and the view is placed into adHolder at full
     * width and 64dp high.
     */
    private void inflateFbBannerAd(NativeBannerAd nativeBannerAd, View adView) {

        if (closed) {
            return;
        }

        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
        fbAdView.setVisibility(View.VISIBLE);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(ResourceIds.nativeAdIcon);
        TextView nativeAdTitle = adView.findViewById(ResourceIds.nativeAdTitle);
        TextView nativeAdBody = adView.findViewById(ResourceIds.nativeAdBody);
        // Unlike the native case, the call-to-action here must be a TextView, since its text is
        // set on it directly.
        TextView nativeAdCallToAction = adView.findViewById(ResourceIds.nativeAdCallToAction);
        FrameLayout fbImageView = adView.findViewById(ResourceIds.layout_fb_image);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(View.VISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdHeadline());
        nativeAdBody.setText(nativeBannerAd.getAdBodyText());

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView body = adView.findViewById(ResourceIds.nativeAdBody);
                if(body != null){
                    body.setSelected(true);// 设置滚动
                }
            }
        }, 1000);

        List<View> clickableViews = new ArrayList<>();
        // fbAdClickRange 0 registers icon, title, body and call-to-action as clickable, 1
        // registers only the call-to-action, and any other value registers without a list.
        switch (config.getAdParams().fbAdClickRange) {
            case 0:
                if (nativeAdIcon != null) {
                    clickableViews.add(nativeAdIcon);
                }
                if (nativeAdTitle != null) {
                    clickableViews.add(nativeAdTitle);
                }

                if (nativeAdBody != null) {
                    clickableViews.add(nativeAdBody);
                }
                if (nativeAdCallToAction != null) {
                    clickableViews.add(nativeAdCallToAction);
                }
                nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
                break;
            case 1:
                if (nativeAdCallToAction != null) {
                    clickableViews.add(nativeAdCallToAction);
                }
                nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
                break;
            default:
                nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon);
                break;
        }

        // Add adChoices icon
        if (adChoicesView == null) {
            // A 16dp AdChoices icon at the bottom-start of the image frame. As in the native case,
            // it is created once per inflated ad view.
            adChoicesView = new AdChoicesView(context, nativeBannerAd, true);
            FrameLayout.LayoutParams adChoicesParams = new FrameLayout.LayoutParams(DeviceInfo.dpToPx(context, 16),
                    DeviceInfo.dpToPx(context, 16));

            adChoicesParams.gravity = Gravity.START | Gravity.BOTTOM;
            fbImageView.addView(adChoicesView, adChoicesParams);
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DeviceInfo.dpToPx(context, 64));
        adHolder.removeAllViews();
        adHolder.addView(adView, params);
    }

    /**
     * Renders an AdMob unified native ad. It hides the Facebook view, shows adContainer, inflates
     * a new view from the native layout, binds media, headline, body, icon and call-to-action, and
     * replaces the container's content with it.
     */
    private void populateAdmobNative(UnifiedNativeAd nativeAd) {
        if (closed) {
            return;
        }

        if (fbAdView != null) {
            fbAdView.setVisibility(View.GONE);
        }
        adContainer.setVisibility(View.VISIBLE);

        nativeAdView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(config.getNativeLayoutId(), null);

        // The video callback only calls through to the superclass, so the end of a video has no
        // effect here.
        nativeAd.getVideoController().setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });


        // Set the Media View. This is optional.
        try {
            // A layout without ad_media makes findViewById return null, so the call below throws;
            // the catch logs this, and the ad is still shown without media.
            com.google.android.gms.ads.formats.MediaView mediaView =
                    nativeAdView.findViewById(ResourceIds.ad_media);
            mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);
            nativeAdView.setMediaView(mediaView);
        } catch (Exception e) {
            AdLog.e(logTag, "populateUnifiedNativeAdView setMediaView e:" + e.getMessage());
        }

        // The headline, body and call-to-action lookups have no null checks, so the native layout
        // must contain tv_title, tv_content and btn_callToAction.
        TextView headlineView = nativeAdView.findViewById(ResourceIds.tv_title);
        headlineView.setText(nativeAd.getHeadline());
        nativeAdView.setHeadlineView(headlineView);

        TextView bodyView = nativeAdView.findViewById(ResourceIds.tv_content);
        bodyView.setText(nativeAd.getBody());
        nativeAdView.setBodyView(bodyView);

        try {
            // A layout without iv_icon skips icon binding; an ad without an icon hides the icon
            // view.
            ImageView iconView = nativeAdView.findViewById(ResourceIds.iv_icon);
            if (iconView != null) {
                if (nativeAd.getIcon() == null) {
                    iconView.setVisibility(View.GONE);
                } else {
                    iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
                    iconView.setVisibility(View.VISIBLE);
                }
                nativeAdView.setIconView(iconView);
            }
        } catch (Exception e) {
            AdLog.e(logTag, "populateUnifiedNativeAdView setIconView e:" + e.getMessage());
        }

        Button callToActionView = nativeAdView.findViewById(ResourceIds.btn_callToAction);
        callToActionView.setText(nativeAd.getCallToAction());
        nativeAdView.setCallToActionView(callToActionView);

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        nativeAdView.setNativeAd(nativeAd);
        // adContainer then holds only this native view, dropping any banner placed there earlier.
        adContainer.removeAllViews();
        adContainer.addView(nativeAdView);
    }

    /**
     * Logs a failure only when the network has a non-empty id for that priority, so networks with
     * no configured id fail silently; after destroy, config is null and nothing is logged.
     */
    private void logAdFailed(String priority, String adType, boolean isAllAdFailedForPriority, String errorMsg) {
        String adId = config == null ? "" : config.getAdId(adType, priority);
        if (!TextUtils.isEmpty(adId)) {
            AdLog.i(logTag, "onAdFailed loadAd adType:" + adType + ",priority:" + priority
                    + ",isAllAdFailedForPriority:" + isAllAdFailedForPriority + ",errorMesage:" + errorMsg);
        }
    }

    /**
     * Starts one request per network of the given priority, in adKeyPriority order. Requests with
     * an empty id fail synchronously, so the last such failure can move straight on to the next
     * priority from inside this loop.
     */
    private void loadAdsForPriority(String priority) {
        // Only a HIGH round sets pendingFallback; the later priorities are reached through the
        // same fallback chain.
        if ("HIGH".equals(priority)) {
            pendingFallback = true;
        }
        for (String adType : adKeyPriority) {
            String adId = config.getAdId(adType, priority);
            loadAdOfType(adId, adType, priority);
        }
    }

    /**
     * Dispatches to the show method for a network name; MoPub and unknown names show nothing.
     */
    private void showAdOfType(String adType, String adId, String priority) {
        if ("facebook".equals(adType)) {
            showFbAd();
        } else if ("admob_banner".equals(adType)) {
            showAdmobBanner(adId, priority);
        } else if ("admob_native".equals(adType)) {
            showAdmobNative(adId, priority);
        } else if ("mopub".equals(adType)) {
            // nothing is shown for MoPub
        }
    }

    /**
     * Creates a new Facebook banner request and replaces fbBannerAd, so callbacks from older
     * requests fail the identity check in onAdLoaded. An exception becomes a load failure; any
     * other throwable is recorded as a failure and then rethrown.
     */
    private void loadFbBannerFromNetwork(String adId, String priority) {
        try {
            fbBannerAd = new NativeBannerAd(context, adId);
            fbBannerAd.setAdListener(new FbNativeAdListener(adId, priority));
            fbBannerAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        } catch (Exception e) {
            onAdLoadFailed(priority, "facebook", "loadBannerFBFromNetwork 加载失败");
        } catch (Throwable t) {
            onAdLoadFailed(priority, "facebook", "loadBannerFBFromNetwork 加载失败");
            throw t;
        }
    }

    /**
     * Starts one network's request for a priority. An empty id counts at once as that network's
     * failure, which is how networks without a configured id still complete the priority's result
     * set. Facebook gets fresh views before its request, and each AdMob type creates its view or
     * loader first and then sends the request.
     */
    private void loadAdOfType(String id, String adType, String priority) {
        // After destroy, config is null and closed is true; either condition stops the load
        // without recording a result.
        if (closed || config == null) {
            AdLog.i(logTag, "loadAd ad is close");
            return;
        }

        if (TextUtils.isEmpty(id)) {
            onAdLoadFailed(priority, adType, "loadAd id 为 空");
            return;
        }

        if (adType.equals("facebook")) {
            initFbViews();// Fb广告的View需要初始化
            // usesBannerAd chooses between the banner-style and full native Facebook formats;
            // onAdLoaded and showFbAd read the same choice again.
            if (config.usesBannerAd()) {
                loadFbBannerFromNetwork(id, priority);
            } else {
                loadFbNativeFromNetwork(id, priority);
            }
        } else if (adType.equals("admob_banner")) {
            createAdmobBannerView(id, priority);
            requestAdmobBanner(id, priority);
        } else if (adType.equals("admob_native")) {
            createAdmobNativeLoader(id, priority);
            requestAdmobNative(id, priority);
        } else if (adType.equals("mopub")) {
            // MoPub ads are not loaded, so a MoPub id counts as a failure.
            onAdLoadFailed(priority, adType, "loadAd mopub is not loaded");
        }
    }

    /**
     * Does the same as loadFbBannerFromNetwork for the full native format, replacing fbNativeAd on
     * each load.
     */
    private void loadFbNativeFromNetwork(String adId, String priority) {
        try {
            fbNativeAd = new NativeAd(context, adId);
            fbNativeAd.setAdListener(new FbNativeAdListener(adId, priority));
            fbNativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        } catch (Exception e) {
            onAdLoadFailed(priority, "facebook", "loadFBFromNetwork 加载失败");
        } catch (Throwable t) {
            onAdLoadFailed(priority, "facebook", "loadFBFromNetwork 加载失败");
            throw t;
        }
    }

    /**
     * Creates a new banner AdView for this request and puts it into adContainer right away,
     * replacing the previous content; showing it later only changes visibility.
     */
    private void createAdmobBannerView(String adId, final String priority) {
        if (closed || config == null) {
            return;
        }
        adContainer = config.getAdContainer();
        adView = new AdView(context);
        // The banner size comes from config in pixels, converted to the dp that AdSize takes.
        float density = context.getResources().getDisplayMetrics().density;
        // Example: 960 x 150 px at density 3.0 gives a 320 x 50 dp AdSize; the division truncates.
        int width = (int) (config.getBannerWidth() / density);
        int height = (int) (config.getBannerHeight() / density);
        final AdSize adSize = new AdSize(width, height);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adId);
        adView.setAdListener(new BannerAdListener(adId, priority));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        adContainer.removeAllViews();
        adContainer.addView(adView, layoutParams);
    }

    /*** Facebook广告初始化 ***/
    private void initFbViews() {
        // Prepares the Facebook views for a load: it takes adHolder from config, inflates a new
        // layout into fbAdView and clears adChoicesView. A layout lacking layout_ad_view_root
        // throws AdLoadException, which is caught and logged here, so the load still goes ahead
        // with adViewRoot null.
        try {
            adHolder = config.getAdRootLayout();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            fbAdView = (LinearLayout) inflater.inflate(config.getAdLayoutId(), null);
            adChoicesView = null;
            adViewRoot = fbAdView.findViewById(ResourceIds.layout_ad_view_root);
            if (adViewRoot == null) {
                throw new AdLoadException("must be declare layout_ad_view_root in ad xml");
            }
        } catch (Exception e) {
            AdLog.e(logTag, "initFacebook error: " + e.getMessage());
            AdLog.printStackTrace(e);
        }
    }

    /**
     * Checked exception for an ad layout that lacks a required element; initFbViews both throws
     * and catches it.
     */
    public final class AdLoadException extends Exception {
        public AdLoadException(String message) {
            super(message);
        }
    }

    /**
     * Listener for one Facebook request. It carries the request's id and priority so results land
     * in the right priority map, and the same class serves both the banner and the native format.
     */
    final class FbNativeAdListener implements NativeAdListener {
        private String adId;
        private String priority;

        public FbNativeAdListener(String adId, String priority) {
            this.adId = adId;
            this.priority = priority;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Results that arrive after destroy are dropped, not recorded.
            if (closed) {
                AdLog.i(logTag, "Facebook ad onAdLoaded is close");
                return;
            }

            onAdLoadFailed(priority, "facebook",
                    "onError arg1:" + adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            try {
                if (closed) {
                    AdLog.i(logTag, "Facebook ad onAdLoaded is close");
                    return;
                }

                // A callback for an ad object other than the one held now, such as one from a
                // request replaced by a refresh, counts as a failure for this priority.
                if (config.usesBannerAd()) {
                    if (fbBannerAd == null || fbBannerAd != ad) {
                        onAdLoadFailed(priority, "facebook", "onAdLoaded mFbNativeBannerAd == null || mFbNativeBannerAd != ad");
                        return;
                    }
                } else {
                    if (fbNativeAd == null || fbNativeAd != ad) {
                        onAdLoadFailed(priority, "facebook", "onAdLoaded mFbNativeAd == null || mFbNativeAd != ad");
                        return;
                    }
                }

                recordAdState("facebook", priority, true);
                // Once every network of this priority has reported, the fallback chain for the
                // round is over.
                if (isAllReported(priority)) {
                    pendingFallback = false;
                }

                // show only if every ad type ranked before this one has failed
                boolean isLoaded = false;
                // Facebook's position in adKeyPriority sets how many earlier networks must have
                // failed. If Facebook is first, or absent so that indexOf returns -1, the inner
                // loop does not run and the ad shows immediately.
                if (loadedStates != null) {
                    isLoaded = true;
                    int adTypeIndex = adKeyPriority.indexOf("facebook");
                    int priorityIndex = priorities.indexOf(priority);
                    for (int i = 0; i <= priorityIndex; i++) {
                        String pri = priorities.get(i);
                        for (int j = 0; j < adTypeIndex; j++) {
                            String adType = adKeyPriority.get(j);

                            Map<String, Boolean> stateMap = loadedStates.get(pri);
                            if (stateMap == null
                                    || stateMap.get(adType) == null
                                    || stateMap.get(adType)) {
                                isLoaded = false;
                                // The break leaves only the inner loop, but isLoaded stays false,
                                // so the remaining outer passes cannot change the outcome.
                                break;
                            }
                        }
                    }
                }
                if (isLoaded) {
                    showFbAd();
                }
            } catch (Exception e) {
                AdLog.e(logTag, "NativeFBListener onAdLoaded error: " + e.getMessage());
                AdLog.printStackTrace(e);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            if (closed) {
                return;
            }
            // A click restarts loading from HIGH with cleared results, so the next winning ad
            // replaces this one.
            if (refreshOnClick) {
                loadAds(true);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onMediaDownloaded(Ad ad) {

        }
    }

    /**
     * Listener for one AdMob banner request. It records the banner's result for its priority and,
     * when the ranking allows, shows the banner, which is already inside adContainer.
     */
    final class BannerAdListener extends AdListener {

        String adId;
        String priority;

        public BannerAdListener(String adId, String priority) {
            this.adId = adId;
            this.priority = priority;
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Code to be executed when an ad request fails.
            if (closed) {
                return;
            }
            onAdLoadFailed(priority, "admob_banner", "onAdFailedToLoad errorCode:" + String.valueOf(errorCode));
        }

        @Override
        public void onAdOpened() {
            if (closed) {
                return;
            }

            // onAdOpened is treated here as a click: it triggers a full refresh when
            // refreshOnClick is set.
            if (refreshOnClick) {
                loadAds(true);
            }
        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdLoaded() {
            // Code to be executed when an ad finishes loading.
            if (closed) {
                return;
            }

            recordAdState("admob_banner", priority, true);
            if (isAllReported(priority)) {
                pendingFallback = false;
            }

            // show only if every ad type ranked before this one has failed
            boolean isLoaded = false;
            // Example with adKeyPriority facebook, admob_banner and a MEDIUM banner success: the
            // banner shows only if facebook is recorded false in both HIGH and MEDIUM. If MEDIUM
            // facebook has not reported yet, the banner waits; if facebook then fails,
            // onAdLoadFailed reaches tryNextAdType, which shows the banner.
            if (loadedStates != null) {
                isLoaded = true;
                int adTypeIndex = adKeyPriority.indexOf("admob_banner");
                int priorityIndex = priorities.indexOf(priority);
                for (int i = 0; i <= priorityIndex; i++) {

                    String pri = priorities.get(i);
                    for (int j = 0; j < adTypeIndex; j++) {

                        String adType = adKeyPriority.get(j);
                        Map<String, Boolean> stateMap = loadedStates.get(pri);
                        if (stateMap == null
                                || stateMap.get(adType) == null
                                || stateMap.get(adType)) {

                            isLoaded = false;
                            break;
                        }
                    }
                }
            }
            if (isLoaded) {
                showAdmobBanner(adId, priority);
            }
        }

        @Override
        public void onAdLeftApplication() {
        }
    }

    /**
     * Records a network's failure and decides what happens next. If every network of the priority
     * has now failed, the round moves to the next priority; otherwise tryNextAdType shows the best
     * success recorded so far, if there is one. Example with two networks and every id empty:
     * HIGH's second failure calls loadAds(false), which requests MEDIUM, and so on until NORMAL
     * fails and nextPriority returns empty.
     */
    private void onAdLoadFailed(String priority, String adType, String errorMsg) {
        recordAdState(adType, priority, false);
        boolean isAllAdFailedForPriority = isAllFailed(priority);
        logAdFailed(priority, adType, isAllAdFailedForPriority, errorMsg);
        if (isAllAdFailedForPriority) {// 如果某个 priority 内的广告均加载失败，就加载下一个 priority
            currentPriority = "";
            loadAds(false);
            return;
        }

        if (isAllReported(priority)) {
            pendingFallback = false;
        }
        // This runs on every failure that does not end the priority, so a success held back by the
        // ranking check can be shown here. tryNextAdType looks only for recorded successes and
        // does not wait for networks still pending.
        tryNextAdType();
    }

    /**
     * True when the priority's map holds results for at least as many networks as adKeyPriority
     * lists and none of those results is a success.
     */
    private boolean isAllFailed(String priority) {
        return loadedStates != null
                && adKeyPriority != null
                && loadedStates.get(priority) != null
                && loadedStates.get(priority).size() >= adKeyPriority.size()
                && noneLoaded(priority);
    }

    /**
     * Stores one network's result for a priority, creating the outer and inner maps on first use.
     * A second report for the same network overwrites the first, so the map size counts distinct
     * networks.
     */
    private void recordAdState(String key, String priority, boolean isLoadSuccess) {
        if (loadedStates == null) {
            loadedStates = new ConcurrentHashMap<String, Map<String, Boolean>>();
        }
        Map<String, Boolean> loadedMap = loadedStates.get(priority);
        if (loadedMap == null) {
            loadedMap = new ConcurrentHashMap<String, Boolean>();
        }
        loadedMap.put(key, isLoadSuccess);
        loadedStates.put(priority, loadedMap);
    }

    /**
     * Public entry point: loadAds(false) advances to the next priority of the current round, and
     * loadAds(true) clears all results and starts again at HIGH. Once the ladder is past NORMAL,
     * nextPriority returns empty and only pendingFallback is cleared.
     */
    public void loadAds(boolean fromRefresh) {
        if (!canLoadAds()) {
            return;
        }

        if (fromRefresh) {
            priorityIndex = -1;
            // Without resetting both fields, a refresh would continue from the old position and
            // count the last round's results.
            loadedStates = null;
        }
        currentPriority = nextPriority();
        if (!TextUtils.isEmpty(currentPriority) && priorities.contains(currentPriority)) {
            loadAdsForPriority(currentPriority);
        } else {
            pendingFallback = false;
        }
    }

    /**
     * Loading is refused after destroy and when the first adapter name is "none"; a null
     * adKeyPriority does not block loading.
     */
    private boolean canLoadAds() {
        return !closed && (adKeyPriority == null || !"none".equals(adKeyPriority.get(0)));
    }

    /**
     * Example: starting from -1, successive calls give HIGH, MEDIUM, NORMAL, then empty on every
     * later call until a refresh resets the index. Because of the bounds check, the modulo never
     * changes the result.
     */
    private String nextPriority() {
        priorityIndex++;
        if (priorityIndex >= priorities.size()) {
            return "";
        }
        return priorities.get(priorityIndex % priorities.size());
    }

    // true once every ad type of the priority has reported a result
    boolean isAllReported(String priority) {
        return loadedStates != null
                && adKeyPriority != null
                && loadedStates.get(priority) != null
                && loadedStates.get(priority).size() >= adKeyPriority.size();
    }

    /**
     * Returns false when the priority has no map at all, so isAllFailed cannot report a priority
     * without results as failed.
     */
    private boolean noneLoaded(String priority) {
        if (loadedStates == null) {
            return false;
        }
        Map<String, Boolean> typeStates = loadedStates.get(priority);
        if (typeStates != null) {
            for (Boolean loaded : typeStates.values()) {
                if (loaded != null && loaded.booleanValue()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Releases the views and ad objects and marks the loader closed. config goes null first, so
     * any load started later stops at the config check in loadAdOfType, and the closed flag makes
     * listeners drop results that arrive afterward.
     */
    public void destroy() {
        this.config = null;
        if (fbNativeAd != null) {
            // Removing the listener keeps a pending Facebook result from reaching this object.
            fbNativeAd.setAdListener(null);
            fbNativeAd = null;
        }
        if (adHolder != null) {
            adHolder.removeAllViews();
            adHolder = null;
        }

        if (placeholderLayout != null) {
            placeholderLayout.removeAllViews();
            placeholderLayout = null;
        }

        fbAdView = null;

        adChoicesView = null;

        adViewRoot = null;

        unifiedNativeLoader = null;

        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer = null;
        }

        if (adView != null) {
            adView.setAdListener(null);
            adView.destroy();
            adView = null;
        }

        if (spareAdView != null) {
            spareAdView.destroy();
            spareAdView = null;
        }

        closed = true;

        context = null;
    }

    /**
     * Builds an AdMob native loader for one request, with a single UnifiedAdListener receiving
     * both the loaded ad and failures. Any throwable raised while building is swallowed, which
     * leaves unifiedNativeLoader as it was.
     */
    private void createAdmobNativeLoader(String adId, final String priority) {
        if (closed || config == null) {
            return;
        }
        try {
            adContainer = config.getAdContainer();
            AdLoader.Builder builder =
                    new AdLoader.Builder(context, adId);

            UnifiedAdListener unifiedAdListener = new UnifiedAdListener(adId, priority);
            builder.forUnifiedNativeAd(unifiedAdListener);
            builder.withAdListener(unifiedAdListener);

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .build();
            builder.withNativeAdOptions(adOptions);
            unifiedNativeLoader = builder.build();
        } catch (Throwable t) {
        }
    }

    /**
     * Sends the request for the banner created just before. An exception from loadAd is reported
     * as this network's failure, so the priority can still complete.
     */
    private void requestAdmobBanner(String adId, String priority) {
        if (closed) {
            return;
        }

        if (TextUtils.isEmpty(adId)) {
            onAdLoadFailed(priority, "admob_banner", "loadAdmobBanner adid is null");
            return;
        }

        boolean requestResult = false;
        final AdRequest adRequest =
                new AdRequest.Builder().build();
        try {
            adView.loadAd(adRequest);
            requestResult = true;
        } catch (Exception e) {
            // reported as a load failure below
        }
        if (!requestResult) {
            onAdLoadFailed(priority, "admob_banner", "loadAdmobBanner load failed");
        }
    }

    private void requestAdmobNative(String adId, String priority) {
        if (closed) {
            return;
        }

        if (TextUtils.isEmpty(adId)) {
            onAdLoadFailed(priority, "admob_native", "loadAdmobNative adid is null");
            return;
        }

        unifiedNativeLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Listener for one AdMob native request: failures arrive through the AdListener callbacks and
     * the loaded ad through OnUnifiedNativeAdLoadedListener.
     */
    final class UnifiedAdListener extends AdListener
            implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
        String adId;
        String priority;

        public UnifiedAdListener(String adId, String priority) {
            this.adId = adId;
            this.priority = priority;
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            if (closed) {
                return;
            }
            onAdLoadFailed(priority, "admob_native",
                    "onAdFailedToLoad errorCode:" + String.valueOf(errorCode));
        }

        @Override
        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
            // The ad is stored before the closed check, so this field holds the latest delivered
            // ad even after destroy.
            mUnifiedNativeAd = unifiedNativeAd;

            if (closed) {
                return;
            }

            // Without a container there is nowhere to show the ad, and no result is recorded for
            // it.
            if (adContainer == null) {
                return;
            }

            if (mUnifiedNativeAd == null) {
                onAdLoadFailed(priority, "admob_native",
                        "onUnifiedNativeAdLoaded mUnifiedNativeAd is null");
                return;
            }

            recordAdState("admob_native", priority, true);
            if (isAllReported(priority)) {
                pendingFallback = false;
            }

            // show only if every ad type ranked before this one has failed
            boolean isLoaded = false;
            // Example with adKeyPriority facebook, admob_banner, admob_native and a HIGH native
            // success: the native ad shows only if both facebook and admob_banner are recorded
            // false for HIGH. If the banner has loaded instead, the native ad is held back and the
            // banner stays shown.
            if (loadedStates != null) {
                isLoaded = true;
                int adTypeIndex = adKeyPriority.indexOf("admob_native");
                int priorityIndex = priorities.indexOf(priority);
                for (int i = 0; i <= priorityIndex; i++) {
                    String pri = priorities.get(i);
                    for (int j = 0; j < adTypeIndex; j++) {
                        String adType = adKeyPriority.get(j);
                        Map<String, Boolean> stateMap = loadedStates.get(pri);
                        if (stateMap == null
                                || stateMap.get(adType) == null
                                || stateMap.get(adType)) {
                            isLoaded = false;
                            break;
                        }
                    }
                }
            }
            if (isLoaded) {
                showAdmobNative(adId, priority);
            }
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            if (closed) {
                return;
            }

            if (refreshOnClick) {
                loadAds(true);
            }
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public void onAdLoaded() {
            // Success is handled in onUnifiedNativeAdLoaded; this callback adds nothing.
            super.onAdLoaded();
        }
    }

    /**
     * Shows whichever Facebook format the config uses. The previous registration is removed before
     * binding again, because the same ad can be shown twice, for example first by onAdLoaded and
     * later by tryNextAdType after another network fails.
     */
    final void showFbAd() {
        if (adHolder != null) {
            adHolder.setVisibility(View.VISIBLE);
            if (config.usesBannerAd()) {
                if (fbBannerAd != null) {
                    fbBannerAd.unregisterView();
                    inflateFbBannerAd(fbBannerAd, fbAdView);
                }
            } else if (fbNativeAd != null) {
                fbNativeAd.unregisterView();
                inflateFbAd(fbNativeAd, fbAdView);
            }
        }
        // onAdShown is reported even when adHolder is null and nothing was bound.
        config.onAdShown("facebook");
    }

    /**
     * The banner view is already inside adContainer, so showing it only swaps visibility with the
     * Facebook view and reports the display.
     */
    final void showAdmobBanner(String adId, String priority) {
        if (fbAdView != null) {
            fbAdView.setVisibility(View.GONE);
        }

        if (adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
        }

        if (config != null) {
            config.onAdShown("admob_banner");
            AdLog.i(logTag, "onAdShow Admob banner adId:" + adId + ",priority:" + priority);
        }
    }

    final void showAdmobNative(String adId, String priority) {
        if (mUnifiedNativeAd == null) {
            return; // Admob Native 广告展现前，再次核对
        }
        populateAdmobNative(mUnifiedNativeAd);
        config.onAdShown("admob_native");
        AdLog.i(logTag, "onAdShow Admob native adId:" + adId + ",priority:" + priority);
    }

    // shows the first ad type that has loaded, in priority order
    private void tryNextAdType() {
        // Scans priorities from HIGH and, within each priority, networks in adKeyPriority order;
        // the labeled break stops at the first recorded success. Example: with HIGH results
        // facebook false and admob_native true, the native ad is shown even if admob_banner has
        // not reported yet.
        if (loadedStates == null) {
            return;
        }

p:
        for (String priority : priorities) {
            if (loadedStates.get(priority) == null) {
                continue;
            }
            for (String adType : adKeyPriority) {
                Map<String, Boolean> stateMap = loadedStates.get(priority);
                if (stateMap == null) {
                    continue;
                }
                if (stateMap.get(adType) != null ? stateMap.get(adType) : false) {
                    String adId = config == null ? "" : config.getAdId(adType, priority);
                    showAdOfType(adType, adId, priority);
                    break p;
                }
            }
        }
    }

    /**
     * The caller's side of one ad slot: it supplies ids, layouts, containers and sizes, and is
     * told which network was shown.
     */
    public interface AdConfig {

        /**
         * Server parameters; fbAdClickRange and isRefreshWhenClicked are read from them.
         */
        MultiAdServerParamBean getAdParams();

        /**
         * True selects the Facebook banner-style format, false the full native format.
         */
        boolean usesBannerAd();

        /**
         * Facebook layout; it must contain layout_ad_view_root and, for native ads, the title,
         * body, media, call-to-action and image-frame views.
         */
        int getAdLayoutId();

        /**
         * AdMob native layout, whose root must be a UnifiedNativeAdView.
         */
        int getNativeLayoutId();

        /**
         * Container that holds the AdMob banner and native views.
         */
        FrameLayout getAdContainer();

        /**
         * Layout that receives the Facebook ad view.
         */
        LinearLayout getAdRootLayout();

        /**
         * Pixels subtracted from the screen width when sizing Facebook native ads.
         */
        int getAdMargin();

        /**
         * Banner size in pixels; createAdmobBannerView divides it by the screen density to get dp.
         */
        int getBannerWidth();

        int getBannerHeight();

        /**
         * Slot index, used to name the slot in the log tag.
         */
        int getSlotIndex();

        /**
         * Returns the id for a network name (facebook, admob_banner, admob_native, mopub) and a
         * priority (HIGH, MEDIUM, NORMAL); an empty result makes that network fail at once.
         */
        String getAdId(String type, String priority);

        /**
         * Called with the network name each time an ad is displayed.
         */
        void onAdShown(String adType);

    }
}
