package com.android.ad.interstitalAd.callback;

/**
 * Told when an interstitial load round has ended.
 */
public interface AdCallback {
    void onAdReady();
}
