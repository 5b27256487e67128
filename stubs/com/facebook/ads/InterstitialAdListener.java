package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network 5.x (the SDK is not available here).
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
