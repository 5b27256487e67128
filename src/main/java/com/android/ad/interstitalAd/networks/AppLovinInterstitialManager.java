/*
 * Requests one AppLovin interstitial per zone id, each with its own dialog and listeners, and
 * reports one combined outcome to an AppLovinCallback. A zone's index is its priority, 0 being the
 * highest. LoadListener stores received ads and their dialogs by priority and fills the shared
 * loaded and failed sets. onAdLoaded is posted only when every higher zone has failed, and
 * onAdFailed once all zones have failed. The shared sets and maps are updated inside the SDK
 * callbacks, while calls to the listener go through AsyncExecutor.postMain. A click dismisses that
 * zone's dialog and calls release, after which loadAds returns early and late SDK results are
 * dropped.
 */
package com.android.ad.interstitalAd.networks;

import android.content.Context;
import android.os.Handler;

import com.android.ad.interstitalAd.core.AdBase;
import com.android.ad.util.AdLog;
import brain.mind.logic.games.memory.training.base.executor.AsyncExecutor;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppLovinInterstitialManager extends AdBase {

    public AppLovinCallback listener;
    public boolean shown;
    /**
     * Keyed by priority like dialogs; a zone counts as available only when both maps hold an entry
     * for the same key.
     */
    public HashMap<Integer, AppLovinAd> loadedAds;
    public HashMap<Integer, AppLovinInterstitialAdDialog> dialogs;
    HashSet<Integer> loadedPriorities;
    HashSet<Integer> failedPriorities;
    public List<String> adUnitIds;
    String logTag;
    /**
     * Set before onAdLoaded is posted, so at most one announcement is queued per round; loadAds
     * clears it.
     */
    boolean notified;
    private Context context;

    public AppLovinInterstitialManager(String logTag, Context context, List<String> adUnitIds) {
        this.logTag = logTag;
        this.context = context;
        this.adUnitIds = adUnitIds;
    }

    /**
     * Unlike the other fields, listener is kept, so runnables already posted can still reach it.
     * adUnitIds becomes null, and that is the value LoadListener checks to ignore late results.
     */
    public final void release() {
        loadedAds = null;
        dialogs = null;
        loadedPriorities = null;
        failedPriorities = null;
        adUnitIds = null;
        shown = false;
        notified = false;
    }

    /**
     * Starts a round by resetting the flags and state. For each id it then creates a dialog wired
     * with click, display and playback listeners and requests the next ad for that zone. It
     * returns early when adUnitIds is null.
     */
    public final void loadAds(AppLovinCallback listener) {
        if (adUnitIds == null) {
            return;
        }
        this.shown = false;
        this.notified = false;
        loadedAds = new HashMap<>();
        dialogs = new HashMap<>();
        failedPriorities = new HashSet<>();
        loadedPriorities = new HashSet<>();
        this.listener = listener;
        for (int i = 0; i < adUnitIds.size(); i++) {
            String adId = adUnitIds.get(i);
            final AppLovinSdk sdk = AppLovinSdk.getInstance(context);
            final LoadListener loadListener = new LoadListener(i, adId);
            final AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(sdk, context);
            dialog.setAdClickListener(new ClickListener(i, adId));
            dialog.setAdDisplayListener(new DisplayListener(i, adId));
            dialog.setAdVideoPlaybackListener(new VideoPlaybackListener(i, adId));
            // The dialog is attached before the request starts, so an ad delivered during the
            // request call is stored with its dialog.
            loadListener.dialog = dialog;
            sdk.getAdService().loadNextAdForZoneId(adId, loadListener);
        }
    }

    /**
     * A dialog that is currently showing is skipped, so while zone 0 is on screen, a loaded zone 1
     * still makes this true.
     */
    public final boolean hasLoadedAd() {
        if (loadedAds == null || dialogs == null) {
            return false;
        }
        for (int i = 0; i < adUnitIds.size(); i++) {
            AppLovinAd ad = loadedAds.get(i);
            AppLovinInterstitialAdDialog dialog = dialogs.get(i);
            if (ad != null && dialog != null) {
                if (dialog.isShowing()) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same walk as hasLoadedAd and returns the id of the first available zone whose
     * dialog is not showing, or an empty string.
     */
    public final String getLoadedAdUnitId() {
        if (loadedAds == null || dialogs == null) {
            return "";
        }
        for (int i = 0; i < adUnitIds.size(); i++) {
            AppLovinAd ad = loadedAds.get(i);
            AppLovinInterstitialAdDialog dialog = dialogs.get(i);
            if (ad != null && dialog != null) {
                if (dialog.isShowing()) {
                    continue;
                }
                return adUnitIds.get(i);
            }
        }
        return "";
    }

    public interface AppLovinCallback {
        void onAdLoaded();

        void onAdFailed();

        void onAdClosed();

        void onAdShown();
    }

    public final class VideoPlaybackListener implements AppLovinAdVideoPlaybackListener {
        private int priority;
        private String adUnitId;

        public VideoPlaybackListener(int priority, String adUnitId) {
            this.priority = priority;
            this.adUnitId = adUnitId;
        }

        @Override
        public final void videoPlaybackBegan(AppLovinAd appLovinAd) {

        }

        @Override
        public final void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {

        }
    }

    public final class DisplayListener implements AppLovinAdDisplayListener {
        private int priority;
        private String adUnitId;

        public DisplayListener(int priority, String adUnitId) {
            this.priority = priority;
            this.adUnitId = adUnitId;
        }

        /**
         * Logs on the SDK callback and forwards onAdShown through postMain; the listener is
         * checked again when the runnable runs.
         */
        @Override
        public final void adDisplayed(AppLovinAd appLovinAd) {
            AdLog.info(logTag, "AppLovinAd onAdShow priority:" + priority + ",adId:" + adUnitId);
            AsyncExecutor.postMain(new Runnable() {
                @Override
                public final void run() {
                    if (listener != null) {
                        listener.onAdShown();
                    }
                }
            });
        }

        @Override
        public final void adHidden(AppLovinAd appLovinAd) {
            AdLog.info(logTag, "AppLovinAd onAdClosed priority:" + priority + ",adId:" + adUnitId);
            AsyncExecutor.postMain(new Runnable() {
                @Override
                public final void run() {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }
            });

        }
    }

    public final class ClickListener implements AppLovinAdClickListener {
        private int priority;
        private String adUnitId;

        public ClickListener(int priority, String adUnitId) {
            this.priority = priority;
            this.adUnitId = adUnitId;
        }

        @Override
        public final void adClicked(AppLovinAd appLovinAd) {
            AdLog.info(logTag, "AppLovinAd onAdClicked priority:" + priority + ",adId:" + adUnitId);
            AsyncExecutor.postMain(new Runnable() {
                @Override
                public final void run() {
                    if (listener != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                // dialogs may already be null if release ran before this runnable.
                                if (dialogs != null) {
                                    AppLovinInterstitialAdDialog dialog = dialogs.get(priority);
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                                release();
                            }
                        }, 0);
                    }
                }
            });
        }
    }

    public final class LoadListener implements AppLovinAdLoadListener {
        /**
         * Assigned by loadAds right after construction and stored in dialogs together with the ad,
         * so both maps line up by priority.
         */
        AppLovinInterstitialAdDialog dialog;
        private int priority;
        private String adUnitId;

        public LoadListener(int priority, String adUnitId) {
            this.priority = priority;
            this.adUnitId = adUnitId;
        }

        @Override
        public final void adReceived(AppLovinAd appLovinAd) {
            // After release a late result is dropped.
            if (adUnitIds == null) {
                return;
            }
            if (appLovinAd != null) {
                loadedPriorities.add(priority);
                loadedAds.put(priority, appLovinAd);
                dialogs.put(priority, dialog);
                if (notified || shown) {
                    return;
                }
                AdLog.info(logTag, "AppLovinAd onAdLoaded priority:" + priority + ",adId:" + adUnitId);
                // Walks from priority 0, stopping at the first unresolved zone and skipping failed
                // ones. For example, with zone 0 failed and zone 1 just received, i=0 is skipped
                // and i=1 posts onAdLoaded; if zone 0 were still pending, the walk stops and
                // waits.
                for (int i = 0; i < adUnitIds.size(); i++) {
                    if (!loadedPriorities.contains(i) && !failedPriorities.contains(i)) {
                        break;
                    }
                    if (!loadedPriorities.contains(i)) {
                        continue;
                    }
                    if (listener != null) {
                        appLovinAd.getSize().getLabel();
                        appLovinAd.getType();
                        // notified is set before posting, so a second adReceived that arrives
                        // before the runnable runs cannot queue onAdLoaded again.
                        notified = true;
                        AsyncExecutor.postMain(new Runnable() {
                            @Override
                            public final void run() {
                                if (listener != null) {
                                    listener.onAdLoaded();
                                }
                            }
                        });
                        break;
                    }
                }
            } else {
                loadedPriorities.add(priority);
            }
        }

        @Override
        public final void failedToReceiveAd(int errorCode) {
            AdLog.info(logTag, "AppLovinAd onError errorCode:" + errorCode + ",priority:" + priority + ",adId:" + adUnitId);
            if (adUnitIds == null) {
                return;
            }
            failedPriorities.add(priority);
            AsyncExecutor.postMain(new Runnable() {
                @Override
                public final void run() {
                    if (adUnitIds != null) {
                        // When every zone has failed, onAdFailed is sent. Otherwise, with zone 0
                        // failed and zone 1 loaded, the walk skips p=0 and announces p=1.
                        if (failedPriorities.size() >= adUnitIds.size()) {
                            if (listener != null) {
                                listener.onAdFailed();
                            }
                        } else if (!notified && !shown) {
                            // A lower unit that loaded while this one was pending may now be the
                            // best.
                            for (int p = 0; p < adUnitIds.size(); p++) {
                                if (!loadedPriorities.contains(p) && !failedPriorities.contains(p)) {
                                    break;
                                }
                                if (loadedPriorities.contains(p) && listener != null) {
                                    notified = true;
                                    listener.onAdLoaded();
                                    break;
                                }
                            }
                        }
                    }
                }
            });
        }
    }


}
