package com.android.ad.interstitalAd.callback;

/**
 * Events of one interstitial show request.
 */
public interface AdEventListener {
    void onAdShown();

    void onAdFailed();

    void onAdClosed();
}
