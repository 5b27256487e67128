package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (pre-v20 API; the SDK is not available here). Events of an ad; every method does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdLeftApplication() {
    }
}
