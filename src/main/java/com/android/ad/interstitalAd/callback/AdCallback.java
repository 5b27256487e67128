package com.android.ad.interstitalAd.callback;

/**
 * Told when an interstitial has loaded and is ready to show.
 */
public interface AdCallback {
    /**
     * After this call the interstitial can be shown.
     */
    void onAdReady();
}
