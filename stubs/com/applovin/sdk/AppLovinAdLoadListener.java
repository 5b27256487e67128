package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK (not available here).
 */
public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
