package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK (not available here).
 */
public interface AppLovinAd {
    AppLovinAdSize getSize();

    AppLovinAdType getType();
}
