/*
 * Loads one AdMob interstitial per ad unit id in parallel and reports one combined outcome to an
 * AdmobCallback. Each unit is driven either through the SDK class directly or through a reflection
 * wrapper. A unit's index in the list is its priority, 0 being the highest, and each unit's
 * AdmobAdListener records it in the shared loaded or failed set, keeping ready ads in loadedAds.
 * onAdLoaded is forwarded at most once per round, and only when every unit above the best loaded
 * one has failed; onAdFailed is forwarded when all units have failed. showAd shows the
 * highest-priority loaded ad, and closing it forwards onAdClosed and then calls release, after
 * which loadAds returns early because adUnitIds is null.
 */
package com.android.ad.interstitalAd.networks;

import android.content.Context;

import com.android.ad.interstitalAd.core.AdBase;
import com.android.ad.interstitalAd.core.admob.AdmobBase;
import com.android.ad.interstitalAd.core.admob.AdmobInterstitial;
import com.android.ad.interstitalAd.core.admob.ReflexAdmobInterstitial;
import com.android.ad.util.AdLog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AdmobInterstitialManager extends AdBase {

    AdmobCallback listener;
    /**
     * Ready ads keyed by priority, from 0 to adUnitIds.size()-1; entries are not removed when
     * shown, only dropped with the whole map by release.
     */
    HashMap<Integer, AdmobBase> loadedAds;
    /**
     * Together with failedPriorities, marks which priorities have resolved; the walk from 0 over
     * these two sets decides when onAdLoaded may fire.
     */
    Set<Integer> loadedPriorities;
    Set<Integer> failedPriorities;

    /**
     * Set once onAdLoaded has been forwarded in this round so later loads stay silent; loadAds
     * clears it.
     */
    boolean notified;
    /**
     * Set by showAd; from then on, new loads and failures no longer trigger onAdLoaded.
     */
    boolean shown;
    String logTag;
    private Context context;
    List<String> adUnitIds;
    /**
     * Kept from loadAds, where it picks the load path; afterwards it is used only to tag log
     * lines.
     */
    boolean reflex;

    public AdmobInterstitialManager(String logTag, Context context, List<String> adUnitIds) {
        this.logTag = logTag;
        this.context = context;
        this.adUnitIds = adUnitIds;
    }

    /**
     * Starts a new round by resetting the flags, sets and map, then issuing one request per id in
     * list order. It does nothing when adUnitIds is null, which is the case after release. An
     * empty list issues no request and so never produces a callback.
     */
    public final void loadAds(final boolean reflex, AdmobCallback listener) {
        if (adUnitIds == null) {
            return;
        }
        this.shown = false;
        this.notified = false;
        this.listener = listener;
        this.reflex = reflex;

        failedPriorities = new HashSet<>();
        loadedPriorities = new HashSet<>();

        loadedAds = new HashMap<>();

        for (int i = 0; i < adUnitIds.size(); i++) {
            String adId = adUnitIds.get(i);
            if (reflex) {
                // The wrapped interstitial is driven through reflection
                final ReflexAdmobInterstitial reflexAdmobInterstitial = new ReflexAdmobInterstitial();
                // Each reflective step has its own try, so if setting the id or the listener
                // throws, the error is logged and the load call is still attempted.
                try {
                    Method declaredMethod = reflexAdmobInterstitial.adClass.getDeclaredMethod(ReflexAdmobInterstitial.SET_AD_UNIT_ID_METHOD, String.class);
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(reflexAdmobInterstitial.adInstance, adId);
                } catch (Exception e) {
                    AdLog.error("InterstitialReflexAdmobAd", "setAdUnitId e:" + e.getMessage());
                }
                AdmobAdListener adListener = new AdmobAdListener(reflexAdmobInterstitial, i, adId);
                try {
                    Method declaredMethod = reflexAdmobInterstitial.adClass.getDeclaredMethod(ReflexAdmobInterstitial.SET_AD_LISTENER_METHOD, AdListener.class);
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(reflexAdmobInterstitial.adInstance, adListener);
                } catch (Exception e) {
                    AdLog.error("InterstitialReflexAdmobAd", "setAdListener e:" + e.getMessage());
                }
                AdRequest adRequest = new AdRequest.Builder().build();
                try {
                    Method declaredMethod = reflexAdmobInterstitial.adClass.getDeclaredMethod(ReflexAdmobInterstitial.LOAD_AD_METHOD, AdRequest.class);
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(reflexAdmobInterstitial.adInstance, adRequest);
                } catch (Exception e) {
                    AdLog.error("InterstitialReflexAdmobAd", "loadAd e:" + e.getMessage());
                }
            } else {
                final AdmobInterstitial admobInterstitial = new AdmobInterstitial(context);
                admobInterstitial.interstitialAd.setAdUnitId(adId);
                // The listener keeps the handle and uses index i as its priority, so its callbacks
                // can update the shared state for this unit.
                AdmobAdListener adListener = new AdmobAdListener(admobInterstitial, i, adId);
                admobInterstitial.interstitialAd.setAdListener(adListener);
                AdRequest adRequest = new AdRequest.Builder().build();
                admobInterstitial.interstitialAd.loadAd(adRequest);
            }
        }
    }

    /**
     * Walks priorities from 0 and shows the first loaded ad, so with units 0 and 2 loaded, unit 0
     * is shown. Returns false when nothing is loaded or after release.
     */
    public final boolean showAd() {
        if (loadedAds == null) {
            return false;
        }
        for (int i = 0; i < adUnitIds.size(); i++) {
            AdmobBase adHandle = loadedAds.get(i);
            if (adHandle == null) {
                continue;
            }
            if (adHandle instanceof AdmobInterstitial) {
                ((AdmobInterstitial) adHandle).interstitialAd.show();
                shown = true;
                // onAdShown comes from the SDK callback onAdOpened(), whichever unit shows.
                return true;
            } else if (adHandle instanceof ReflexAdmobInterstitial) {
                ((ReflexAdmobInterstitial) adHandle).show();
                shown = true;
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all round state, the id list and the listener. Callbacks arriving afterwards find
     * null sets and return early, and loadAds then does nothing.
     */
    public final void release() {
        loadedAds = null;
        loadedPriorities = null;
        failedPriorities = null;
        listener = null;
        adUnitIds = null;
        shown = false;
        notified = false;
    }

    /**
     * True if any priority holds an ad; an ad is put in the map only after its isLoaded check
     * passed.
     */
    public final boolean hasLoadedAd() {
        if (loadedAds == null) {
            return false;
        }
        for (int i = 0; i < adUnitIds.size(); i++) {
            AdmobBase ad = loadedAds.get(i);
            if (ad != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the id of the same ad that showAd would pick, or an empty string when none is loaded
     * or after release.
     */
    public final String getLoadedAdUnitId() {
        if (loadedAds == null) {
            return "";
        }
        for (int i = 0; i < adUnitIds.size(); i++) {
            AdmobBase ad = loadedAds.get(i);
            if (ad != null) {
                return adUnitIds.get(i);
            }
        }
        return "";
    }


    /**
     * One instance per requested unit. All instances share the manager's fields, so the order of
     * the SDK callbacks decides which unit is announced.
     */
    final class AdmobAdListener extends AdListener {
        private AdmobBase adHandle;
        private int priority;
        private String adUnitId;

        public AdmobAdListener(AdmobBase adHandle, int priority, String adUnitId) {
            this.adHandle = adHandle;
            this.priority = priority;
            this.adUnitId = adUnitId;
        }

        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            AdLog.info(logTag, "AdmobInterstitialAd " + (reflex ? "reflex" : "") + " onAdClicked priority:" + priority + ",adId:" + adUnitId);
        }

        @Override
        public final void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            AdLog.info(logTag, "AdmobInterstitialAd " + (reflex ? "reflex" : "") + " onError errorCode:" + errorCode + ",priority:" + priority + ",adId:" + adUnitId);
            // After release (the shown ad closed) a late result is dropped.
            if (failedPriorities == null) {
                return;
            }
            failedPriorities.add(priority);
            // The sets ignore repeats, so a unit failing twice counts once; the count reaches the
            // list size only when each unit has failed.
            if (failedPriorities.size() >= adUnitIds.size()) {
                if (listener != null) {
                    listener.onAdFailed();
                }
            } else if (!notified && !shown) {
                // A lower unit that loaded while this one was pending may now be the best.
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

        @Override
        public final void onAdOpened() {
            super.onAdOpened();
            AdLog.info(logTag, "AdmobInterstitialAd " + (reflex ? "reflex" : "") + " onAdShow priority:" + priority + ",adId:" + adUnitId);
            if (listener != null) {
                listener.onAdShown();
            }
        }

        @Override
        public final void onAdClosed() {
            super.onAdClosed();
            AdLog.info(logTag, "AdmobInterstitialAd " + (reflex ? "reflex" : "") + " onAdClosed priority:" + priority + ",adId:" + adUnitId);
            // The callback runs before release because release clears listener.
            if (listener != null) {
                listener.onAdClosed();
            }
            release();
        }

        @Override
        public final void onAdLoaded() {
            super.onAdLoaded();
            // This set is null only after release, so a late load is dropped.
            if (loadedPriorities == null) {
                return;
            }
            boolean isLoaded = false;
            // The SDK's loaded state is checked again; a unit that calls back without being ready
            // is counted as failed instead.
            if (adHandle != null) {
                if (adHandle instanceof AdmobInterstitial) {
                    isLoaded = ((AdmobInterstitial) adHandle).interstitialAd.isLoaded();
                } else if (adHandle instanceof ReflexAdmobInterstitial) {
                    isLoaded = ((ReflexAdmobInterstitial) adHandle).isLoaded();
                }
            }
            if (isLoaded) {
                loadedPriorities.add(priority);
                // Stored even after notification or show, so showAd and hasLoadedAd can still fall
                // back to it.
                loadedAds.put(priority, adHandle);
                if (notified || shown) {
                    return;
                }
                AdLog.info(logTag, "AdmobInterstitialAd " + (reflex ? "reflex" : "") + " onAdLoaded priority:" + priority + ",adId:" + adUnitId);
                // Walks from priority 0: stop at the first unresolved unit, skip failed ones, and
                // announce at the first loaded one. For example, with unit 0 failed, 1 loaded and
                // 2 pending, i=0 is skipped and i=1 fires onAdLoaded; if 0 were still pending,
                // nothing fires until it resolves.
                for (int i = 0; i < adUnitIds.size(); i++) {
                    if (!loadedPriorities.contains(i) && !failedPriorities.contains(i)) {
                        break;
                    }
                    if (!loadedPriorities.contains(i)) {
                        continue;
                    }
                    // With no listener, notified stays false, so a later result can still
                    // announce.
                    if (listener != null) {
                        notified = true;
                        listener.onAdLoaded();
                        break;
                    }
                }
            } else {
                failedPriorities.add(priority);
                if (failedPriorities.size() >= adUnitIds.size() && listener != null) {
                    listener.onAdFailed();
                }
            }
        }
    }

    /**
     * Outcomes of one load round; onAdLoaded means at least one ad is ready for showAd.
     */
    public interface AdmobCallback {
        void onAdLoaded();

        void onAdFailed();

        void onAdClosed();

        void onAdShown();
    }

}
