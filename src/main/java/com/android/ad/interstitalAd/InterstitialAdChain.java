/*
 * Runs one interstitial load round for a single ad position and later shows the result. The round
 * walks the provider's network order for that position until one network reports a load.
 * load(true) resets the cursor and load(false) moves it to the next type. Each type's manager is
 * built only when the cursor reaches it and it has IDs, and its listener class either reports
 * success through listener or calls load(false). show() uses the same order to display the first
 * ready ad; the listener classes then forward shown and closed events to showListener, and a close
 * releases the chain. hasValidAd reads the load times those listeners record.
 */
package com.android.ad.interstitalAd;

import android.content.Context;
import android.text.TextUtils;

import com.android.ad.AdApp;
import com.android.ad.util.AdLog;
import com.android.ad.interstitalAd.networks.AdmobInterstitialManager;
import com.android.ad.interstitalAd.networks.AppLovinInterstitialManager;
import com.android.ad.interstitalAd.networks.FacebookInterstitialManager;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.facebook.ads.InterstitialAd;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 插屏广告链
 *
 * 加载：load(true) 按广告类型配置顺序依次加载各个广告平台，
 * 某个平台失败则 load(false) 加载下一个；
 * 加载成功：listener.onLoaded；全部失败：listener.onLoadFailed
 *
 * 显示：show() 按广告类型配置顺序显示第一个可用的广告，
 * 都不可用则 showListener.onAdShowFailed
 */
public final class InterstitialAdChain {
    private static String TAG = "InterstitialAdvertisement";
    /**
     * Position in adTypes of the type being loaded. It starts at -1 so that load's increment lands
     * on 0 for the first type.
     */
    private int index = -1;
    /**
     * Each manager stays null until load reaches its type with a non-empty ID list, and release
     * sets it back to null. show() and hasValidAd skip any type whose manager is null.
     */
    private FacebookInterstitialManager facebookAds;
    private AdmobInterstitialManager admobAds;
    private AdmobInterstitialManager admobAdxAds;
    private AppLovinInterstitialManager applovinAds;
    private Context context;
    private List<String> adTypes;
    /**
     * Keyed by the type strings "facebook", "admob", "admob_adx" and "applovin". A missing or
     * empty list makes load skip that type. The map is held by reference and set to null by
     * release.
     */
    private HashMap<String, List<String>> adIdsMap;
    /**
     * Passed to both AdMob managers' loadAds calls.
     */
    private boolean adMobEnabled;
    /**
     * Maps each type string to the millisecond time of its last successful load. The listeners'
     * onAdLoaded writes it and hasValidAd reads it for the 50-minute expiry.
     */
    private Map<String, Long> lastLoadTimeMap;
    /**
     * Package-private so InterstitialAdManager can assign it after construction and before
     * load(true). Load results are not reported while it is null.
     */
    LoadListener listener;
    private ShowListener showListener;
    /**
     * Set true at every load step. It is cleared when a network reports a load, when the type list
     * runs out, or by release. InterstitialAdManager reads it so it does not start a second round
     * while one is running.
     */
    boolean loading;
    /**
     * Set true by the listeners' onAdShown and reset by release.
     */
    private boolean shown;

    /**
     * Takes the network order for adPosition from the provider, and that order fixes both the load
     * fallback sequence and the show priority.
     */
    public InterstitialAdChain(Context context, int adPosition, HashMap<String, List<String>> adIdsMap, boolean adMobEnabled) {
        TAG = "InterstitialAdvertisement_" + InterstitialAdManager.getPositionName(adPosition);
        this.context = context;
        this.adMobEnabled = false;
        this.adIdsMap = adIdsMap;
        adTypes = AdApp.getInstance().interstitialProvider.getAdapterNamesForPosition(adPosition);
        lastLoadTimeMap = new HashMap<>();


        if (AdApp.getInstance().debug && adTypes != null) {
            AdLog.debug(TAG, String.valueOf(adTypes));

            for (String adType : adTypes) {
                List<String> adIds = adIdsMap.get(adType);
                if (null != adIds && adIds.size() > 0) {
                    AdLog.debug(TAG, "interstitialAdIds adType:"+adType+",adids:"+adIds);
                }
            }
        }
    }

    /**
     * 显示广告，按广告类型配置顺序
     */
    public final void show(ShowListener showListener) {
        // adTypes must be non-null here and in load and hasValidAd. Only the debug logging in the
        // constructor guards against null.
        this.showListener = showListener;
        // showSuccess only means a display was started. The onAdShown event arrives later through
        // the matching listener class.
        boolean showSuccess = false;
        for (String adType : adTypes) {
            // Tries the unit indexes in order and uses the first ad whose show() returns true. An
            // index with no entry in loadedAds yields null and is skipped.
            if ("facebook".equals(adType) && null != facebookAds) {
                if (null != facebookAds.loadedAds) {
                    for (int i = 0; i < facebookAds.adUnitIds.size(); i++) {
                        InterstitialAd ad = facebookAds.loadedAds.get(i);
                        if (null != ad && ad.show()) {
                            facebookAds.shown = true;
                            // The shown event comes from the network's own callback, whichever
                            // unit shows.
                            showSuccess = true;
                            break;
                        }
                    }
                }
                // Leaves the type loop as well, because the inner break only exits the unit loop.
                if (showSuccess) {
                    break;
                }
            } else if ("admob".equals(adType)) {

                // While any AdMob interstitial is on screen app-wide, show fails at once and no
                // later type is tried. AdMobListener sets this flag in onAdShown and clears it in
                // onAdClosed. The return skips the final failure call, so onAdShowFailed fires
                // once.
                if (AdApp.getInstance().adMobInterstitialShowing) {
                    AdLog.warn(TAG, "adMob interstitial ad is showing");
                    if (null != showListener) {
                        showListener.onAdShowFailed();
                    }
                    return;
                }

                // The null check sits inside the branch, so the showing flag is checked even when
                // no admob manager was created.
                if (null != admobAds) {
                    showSuccess = admobAds.showAd();
                    if (showSuccess) {
                        break;
                    }
                }
            } else if ("admob_adx".equals(adType) && null != admobAdxAds) {
                // The admob_adx type is not blocked by the app-wide AdMob showing flag.
                showSuccess = admobAdxAds.showAd();
                if (showSuccess) {
                    break;
                }
            } else if ("applovin".equals(adType) && null != applovinAds) {
                // A unit needs both a loaded ad and a dialog at the same index, and the dialog
                // must not already be showing. showAndRender starts the display and
                // AppLovinListener reports the result.
                if (null != applovinAds.loadedAds && null != applovinAds.dialogs) {
                    for (int i = 0; i < applovinAds.adUnitIds.size(); i++) {
                        AppLovinAd ad = applovinAds.loadedAds.get(i);
                        AppLovinInterstitialAdDialog dialog = applovinAds.dialogs.get(i);
                        if (null != ad && null != dialog && !dialog.isShowing()) {
                            dialog.showAndRender(ad);
                            applovinAds.shown = true;
                            showSuccess = true;
                            break;
                        }
                    }
                }
                if (showSuccess) {
                    break;
                }
            }
        }

        // Reached when no type started a display, including when adTypes is empty.
        if (!showSuccess && null != showListener) {
            showListener.onAdShowFailed();
        }
    }

    /**
     * @param isRestart 是否重新开启一轮加载
     */
    final void load(boolean isRestart) {
        if (isRestart) {
            index = -1;
        }
        // Also set on the final step past the end of the list, whose else branch clears it again.
        loading = true;
        index += 1;
        // Past the end of adTypes, the empty string matches no type, so the last else reports
        // failure. For adTypes ["facebook","admob"], load(true) tries index 0. A failure calls
        // load(false) for index 1, and a second failure gives index 2, "" and onLoadFailed.
        String adType = index < adTypes.size() ? adTypes.get(index) : "";
        List<String> adIds = adIdsMap.get(adType);
        if ("facebook".equals(adType)) {
            if (null != adIds && adIds.size() > 0) {
                // A new manager is created every time the cursor reaches this type.
                facebookAds = new FacebookInterstitialManager(TAG, context, adIds);
                FacebookListener facebookListener = new FacebookListener();
                // The chain wires the manager's callback and result collections itself, then
                // starts one InterstitialAd per unit ID at once. Each FacebookAdListener carries
                // its index i, which is the same index show() uses to look up loadedAds.
                if (null != facebookAds.adUnitIds) {
                    facebookAds.shown = false;
                    facebookAds.notified = false;
                    facebookAds.listener = facebookListener;
                    facebookAds.loadedPriorities = new HashSet<>();
                    facebookAds.failedPriorities = new HashSet<>();
                    facebookAds.loadedAds = new HashMap<>();
                    for (int i = 0; i < facebookAds.adUnitIds.size(); i++) {
                        String adId = facebookAds.adUnitIds.get(i);
                        InterstitialAd ad = new InterstitialAd(facebookAds.context, adId);
                        ad.setAdListener(facebookAds.new FacebookAdListener(i, adId));
                        ad.loadAd();
                    }
                }
            } else {
                // With no IDs for this type, the recursive call moves straight to the next type.
                // The recursion depth is bounded by the size of adTypes.
                load(false);
            }
        } else if ("admob".equals(adType)) {
            if (null != adIds && adIds.size() > 0) {
                admobAds = new AdmobInterstitialManager(TAG, context, adIds);
                // The manager loads its own units and reports back through AdMobListener.
                admobAds.loadAds(adMobEnabled, new AdMobListener());
            } else {
                load(false);
            }
        } else if ("admob_adx".equals(adType)) {
            if (null != adIds && adIds.size() > 0) {
                // Uses its own manager and listener class, so its ad and load time are kept under
                // "admob_adx", apart from "admob".
                admobAdxAds = new AdmobInterstitialManager(TAG, context, adIds);
                admobAdxAds.loadAds(adMobEnabled, new AdMobAdxListener());
            } else {
                load(false);
            }
        } else if ("applovin".equals(adType)) {
            if (null != adIds && adIds.size() > 0) {
                // Results come back through AppLovinListener, which also supplies the dialogs and
                // ads that show() reads.
                applovinAds = new AppLovinInterstitialManager(TAG, context, adIds);
                applovinAds.loadAds(new AppLovinListener());
            } else {
                load(false);
            }
        } else {
            loading = false;// 所有的广告都加载结束，不论失败成功
            if (null != listener) {
                listener.onLoadFailed();
            }
        }
    }

    /**
     * 广告加载是否有效，判断广告是否过期及广告id是否为空
     */
    public final boolean hasValidAd() {
        // Checks types in configured order and returns true at the first valid one. A type is
        // valid when its manager holds a loaded ad, its last load is at most 50 minutes old
        // (3,000,000 ms), its configured ID list is non-empty and the manager reports a non-empty
        // loaded unit ID.
        for (String adType : adTypes) {
            boolean isValid = false;
            if ("facebook".equals(adType)) {
                if (null != facebookAds && facebookAds.hasLoadedAd()) {
                    boolean isExpire;
                    // With no recorded load time, lastTime is 0, so the age equals the current
                    // epoch time and the ad counts as expired.
                    long lastTime = null != lastLoadTimeMap && null != lastLoadTimeMap.get(adType) ? lastLoadTimeMap.get(adType) : 0;
                    // Example: an ad loaded at time t and checked at t + 3,000,001 ms is expired,
                    // while one checked at t + 3,000,000 ms is not.
                    if (System.currentTimeMillis() - lastTime > 50 * 60 * 1000) {
                        isExpire = true;
                    } else {
                        isExpire = false;
                    }
                    List<String> adIds = adIdsMap.get(adType);
                    String loadedAdId = facebookAds.getLoadedAdUnitId();
                    if (!isExpire && null != adIds && adIds.size() > 0 && !TextUtils.isEmpty(loadedAdId)) {
                        isValid = true;
                        AdLog.debug(TAG, "last loaded fb is valid,do not reload  fb adId:"+loadedAdId);
                    }
                }
            } else if ("admob".equals(adType)) {
                // Same rule as the facebook branch, applied to the admob manager and its recorded
                // time.
                if (null != admobAds && admobAds.hasLoadedAd()) {
                    boolean isExpire;
                    long lastTime = null != lastLoadTimeMap && null != lastLoadTimeMap.get(adType) ? lastLoadTimeMap.get(adType) : 0;
                    if (System.currentTimeMillis() - lastTime > 50 * 60 * 1000) {
                        isExpire = true;
                    } else {
                        isExpire = false;
                    }
                    List<String> adIds = adIdsMap.get(adType);
                    String loadedAdId = admobAds.getLoadedAdUnitId();
                    if (!isExpire && null != adIds && adIds.size() > 0 && !TextUtils.isEmpty(loadedAdId)) {
                        isValid = true;
                        AdLog.debug(TAG, "last loaded admob ad is valid,do not reload  admob adId:"+loadedAdId);
                    }
                }
            } else if ("admob_adx".equals(adType)) {
                // Same rule, applied to the admob_adx manager under its own key.
                if (null != admobAdxAds && admobAdxAds.hasLoadedAd()) {
                    boolean isExpire;
                    long lastTime = null != lastLoadTimeMap && null != lastLoadTimeMap.get(adType) ? lastLoadTimeMap.get(adType) : 0;
                    if (System.currentTimeMillis() - lastTime > 50 * 60 * 1000) {
                        isExpire = true;
                    } else {
                        isExpire = false;
                    }
                    List<String> adIds = adIdsMap.get(adType);
                    String loadedAdId = admobAdxAds.getLoadedAdUnitId();
                    if (!isExpire && null != adIds && adIds.size() > 0 && !TextUtils.isEmpty(loadedAdId)) {
                        isValid = true;
                        AdLog.debug(TAG, "last loaded admob adx ad is valid,do not reload  admob adx adId:"+loadedAdId);
                    }
                }
            } else if ("applovin".equals(adType)) {
                // Same rule, applied to the applovin manager.
                if (null != applovinAds && applovinAds.hasLoadedAd()) {
                    boolean isExpire;
                    long lastTime = null != lastLoadTimeMap && null != lastLoadTimeMap.get(adType) ? lastLoadTimeMap.get(adType) : 0;
                    if (System.currentTimeMillis() - lastTime > 50 * 60 * 1000) {
                        isExpire = true;
                    } else {
                        isExpire = false;
                    }
                    List<String> adIds = adIdsMap.get(adType);
                    String loadedAdId = applovinAds.getLoadedAdUnitId();
                    if (!isExpire && null != adIds && adIds.size() > 0 && !TextUtils.isEmpty(loadedAdId)) {
                        isValid = true;

                        AdLog.debug(TAG, "last loaded applovin ad is valid,do not reload  applovin adId:"+loadedAdId);
                    }
                }
            }
            if (isValid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every listener's onAdClosed calls this, so a chain is finished once its ad closes. It drops
     * both listeners and both maps, then releases each manager that exists.
     */
    public final void release() {
        loading = false;
        shown = false;
        adIdsMap = null;
        lastLoadTimeMap = null;
        listener = null;
        showListener = null;
        if (null != facebookAds) {
            facebookAds.release();
            facebookAds = null;
        }
        if (null != admobAds) {
            admobAds.release();
            admobAds = null;
        }
        if (null != admobAdxAds) {
            admobAdxAds.release();
            admobAdxAds = null;
        }
        if (null != applovinAds) {
            applovinAds.release();
            applovinAds = null;
        }
    }

    /**
     * Receives the facebook manager's events. Load success or failure drives the chain, and show
     * events go to showListener.
     */
    public final class FacebookListener implements FacebookInterstitialManager.FacebookCallback {

        @Override
        public void onAdLoaded() {
            loading = false;// 广告加载成功
            // Records the load time that hasValidAd uses for its 50-minute expiry.
            lastLoadTimeMap.put("facebook", System.currentTimeMillis());
            // The chain passes itself so the caller can store it as the position's ready chain.
            if (null != listener) {
                listener.onLoaded(InterstitialAdChain.this);
            }
        }

        @Override
        public void onAdFailed() {
            // Moves the chain to the next configured type.
            load(false);
        }

        @Override
        public void onAdClosed() {
            // Notifies the show listener before release, because release sets showListener to
            // null.
            if (null != showListener) {
                showListener.onAdClosed();
            }
            InterstitialAdChain.this.release();
        }

        @Override
        public void onAdShown() {
            shown = true;
            loading = false;
            if (null != showListener) {
                showListener.onAdShown();
            }
        }
    }

    /**
     * Works like the other listener classes, but also keeps AdApp's app-wide
     * adMobInterstitialShowing flag, which show() checks.
     */
    public final class AdMobListener implements AdmobInterstitialManager.AdmobCallback {
        @Override
        public void onAdLoaded() {
            loading = false;// 广告加载成功
            lastLoadTimeMap.put("admob", System.currentTimeMillis());
            if (null != listener) {
                listener.onLoaded(InterstitialAdChain.this);
            }
        }
        @Override
        public void onAdFailed() {
            load(false);
        }
        @Override
        public void onAdClosed() {
            if (null != showListener) {
                showListener.onAdClosed();
            }
            InterstitialAdChain.this.release();
            // Cleared only after the close, so show() refuses other admob displays until then.
            AdApp.getInstance().adMobInterstitialShowing = false;
        }
        @Override
        public void onAdShown() {
            shown = true;
            // Set before the show listener runs, so any show() call made from that callback is
            // refused for admob.
            AdApp.getInstance().adMobInterstitialShowing = true;
            if (null != showListener) {
                showListener.onAdShown();
            }
        }
    }

    /**
     * Same flow as FacebookListener, recording its load time under "admob_adx".
     */
    public final class AdMobAdxListener implements AdmobInterstitialManager.AdmobCallback {
        @Override
        public void onAdLoaded() {
            loading = false;// 广告加载成功
            lastLoadTimeMap.put("admob_adx", System.currentTimeMillis());
            if (null != listener) {
                listener.onLoaded(InterstitialAdChain.this);
            }
        }
        @Override
        public void onAdFailed() {
            load(false);
        }
        @Override
        public void onAdClosed() {
            if (null != showListener) {
                showListener.onAdClosed();
            }
            InterstitialAdChain.this.release();
        }
        @Override
        public void onAdShown() {
            shown = true;
            loading = false;
            if (null != showListener) {
                showListener.onAdShown();
            }
        }
    }

    /**
     * Same flow as FacebookListener, recording its load time under "applovin".
     */
    public final class AppLovinListener implements AppLovinInterstitialManager.AppLovinCallback {
        @Override
        public void onAdLoaded() {
            loading = false;// 广告加载成功
            lastLoadTimeMap.put("applovin", System.currentTimeMillis());
            if (null != listener) {
                listener.onLoaded(InterstitialAdChain.this);
            }
        }

        @Override
        public void onAdFailed() {
            load(false);
        }

        @Override
        public void onAdClosed() {
            if (null != showListener) {
                showListener.onAdClosed();
            }
            InterstitialAdChain.this.release();
        }

        @Override
        public void onAdShown() {
            shown = true;
            loading = false;
            if (null != showListener) {
                showListener.onAdShown();
            }
        }

    }

    /**
     * onLoaded fires on the first network that loads. onLoadFailed fires only after every
     * configured type has been skipped or has failed.
     */
    public interface LoadListener {
        void onLoaded(InterstitialAdChain chain);//加载成功
        void onLoadFailed();//加载失败
    }

    /**
     * onAdShowFailed fires when no type could display, or at once when an AdMob interstitial is
     * already showing.
     */
    public interface ShowListener {
        void onAdShown();//显示
        void onAdClosed();//关闭
        void onAdShowFailed();//显示失败
    }

}
