package com.applovin.impl.sdk.stats;

import com.applovin.impl.sdk.AppLovinAdBase;

/**
 * Stand-in for AppLovin SDK internals (not available here): ad events are not reported anywhere.
 */
public class EventTracker {

    public void track(AdEvent event, long value, AppLovinAdBase ad) {
    }
}
