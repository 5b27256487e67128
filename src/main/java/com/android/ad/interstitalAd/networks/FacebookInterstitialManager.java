/*
 * Merges the results of several Facebook interstitial requests into one outcome for a
 * FacebookCallback. Each FacebookAdListener carries a priority that is matched against the indexes
 * 0 to adUnitIds.size()-1, where 0 is the highest. Listeners write into the shared loaded and
 * failed sets and loadedAds. onAdLoaded is forwarded only for the best resolved unit, and
 * onAdFailed once every unit has failed. Dismissing an interstitial forwards onAdClosed and then
 * calls release, which clears all state, the id list and the listener, so later callbacks return
 * early.
 */
package com.android.ad.interstitalAd.networks;

import android.content.Context;

import com.android.ad.interstitalAd.core.AdBase;
import com.android.ad.util.AdLog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class FacebookInterstitialManager extends AdBase {
    public FacebookCallback listener;
    public boolean notified;
    public boolean shown;
    /**
     * Ready ads keyed by priority; nothing is removed from it until release drops the map.
     */
    public HashMap<Integer, InterstitialAd> loadedAds;
    public Set<Integer> loadedPriorities;
    public Set<Integer> failedPriorities;
    public Context context;
    public List<String> adUnitIds;
    String logTag;

    public FacebookInterstitialManager(String logTag, Context context, List<String> adUnitIds) {
        this.logTag = logTag;
        this.context = context;
        this.adUnitIds = adUnitIds;
    }

    /**
     * Nulls the sets that the listener callbacks check first, so results after a dismissal are
     * ignored. hasLoadedAd and getLoadedAdUnitId then return false and an empty string.
     */
    public final void release() {
        loadedAds = null;
        loadedPriorities = null;
        failedPriorities = null;
        notified = false;
        listener = null;
        adUnitIds = null;
        shown = false;
        notified = false;
    }

    /**
     * True as soon as any priority holds an ad; entries are stored only after isAdLoaded confirmed
     * them.
     */
    public final boolean hasLoadedAd() {
        if (loadedAds == null) {
            return false;
        }
        for (int i = 0; i < adUnitIds.size(); i++) {
            InterstitialAd ad = loadedAds.get(i);
            if (ad != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the id at the lowest index that holds an ad, or an empty string when none does or
     * after release.
     */
    public final String getLoadedAdUnitId() {
        if (loadedAds == null) {
            return "";
        }
        for (int i = 0; i < adUnitIds.size(); i++) {
            InterstitialAd ad = loadedAds.get(i);
            if (ad != null) {
                return adUnitIds.get(i);
            }
        }
        return "";
    }


    public final class FacebookAdListener implements InterstitialAdListener {
        public int priority;
        private String adUnitId;

        public FacebookAdListener(int priority, String adUnitId) {
            this.priority = priority;
            this.adUnitId = adUnitId;
        }

        @Override
        public final void onAdClicked(Ad ad) {
            AdLog.info(logTag, "FbInterstitialAd onAdClicked priority:" + priority + ",adId:" + adUnitId);
        }

        @Override
        public final void onAdLoaded(Ad ad) {
            // After release (the shown ad closed) a late result is dropped.
            if (loadedPriorities == null) {
                return;
            }
            // A load callback whose ad is missing or not ready counts as a failure, and it can
            // complete the all-failed case.
            if (ad == null || !((InterstitialAd) ad).isAdLoaded()) {
                failedPriorities.add(priority);
                if (failedPriorities.size() >= adUnitIds.size() && listener != null) {
                    listener.onAdFailed();
                }
                return;
            }
            InterstitialAd facebookAd = (InterstitialAd) ad;
            loadedPriorities.add(priority);
            loadedAds.put(priority, facebookAd);
            // Kept even after notification or show, so hasLoadedAd can still find it.
            if (notified || shown) {
                return;
            }
            AdLog.info(logTag, "FbInterstitialAd onAdLoaded priority:" + priority + ",adId:" + adUnitId);
            // Fires onAdLoaded only for the best resolved unit; a pending higher unit blocks it.
            for (int i = 0; i < adUnitIds.size(); i++) {
                // For example, with unit 0 pending and unit 1 loaded, i=0 breaks the walk; once 0
                // fails, onError's walk announces unit 1.
                if (!loadedPriorities.contains(i) && !failedPriorities.contains(i)) {
                    break;
                }
                if (!loadedPriorities.contains(i)) {
                    continue;
                }
                if (listener != null) {
                    notified = true;
                    listener.onAdLoaded();
                    break;
                }
            }
        }

        @Override
        public final void onError(Ad ad, AdError adError) {
            AdLog.info(logTag, "FbInterstitialAd onError e:" + adError.getErrorMessage() + ",priority:" + priority + ",adId:" + adUnitId);
            if (failedPriorities == null) {
                return;
            }
            // Repeats of a priority are ignored, so the count reaches adUnitIds.size() only when
            // each unit has failed at least once.
            failedPriorities.add(priority);
            if (failedPriorities.size() >= adUnitIds.size()) {
                if (listener != null) {
                    listener.onAdFailed();
                }
            } else if (!notified && !shown) {
                // A lower unit that loaded while this one was pending may now be the best.
                for (int i = 0; i < adUnitIds.size(); i++) {
                    if (!loadedPriorities.contains(i) && !failedPriorities.contains(i)) {
                        break;
                    }
                    if (loadedPriorities.contains(i) && listener != null) {
                        notified = true;
                        listener.onAdLoaded();
                        break;
                    }
                }
            }
        }

        @Override
        public final void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public final void onInterstitialDismissed(Ad ad) {
            AdLog.info(logTag, "FbInterstitialAd onAdClosed priority:" + priority + ",adid:" + adUnitId);
            if (listener != null) {
                listener.onAdClosed();
            }
            release();
        }

        @Override
        public final void onLoggingImpression(Ad ad) {
            AdLog.info(logTag, "FbInterstitialAd onAdShow priority:" + priority + ",adId:" + adUnitId);
            if (listener != null) {
                listener.onAdShown();
            }
        }
    }


    public interface FacebookCallback {
        void onAdLoaded();

        void onAdFailed();

        void onAdClosed();

        void onAdShown();
    }

}
