package com.android.ad.interstitalAd.callback;

/**
 * Events of one interstitial show request.
 */
public interface AdEventListener {
    void onAdLoaded();

    void onAdFailed();

    void onAdClosed();
}
