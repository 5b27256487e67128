package com.applovin.impl.sdk.ad;

import com.applovin.impl.sdk.AppSdk;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;

/**
 * Stand-in for AppLovin SDK internals (not available here): an ad's zone spec.
 */
public class AdZone {
    public final AppLovinAdSize size;
    public final AppLovinAdType type;
    public final String zoneId;

    private AdZone(AppLovinAdSize size, AppLovinAdType type, String zoneId) {
        this.size = size;
        this.type = type;
        this.zoneId = zoneId;
    }

    public static AdZone create(AppLovinAdSize size, AppLovinAdType type, String zoneId, AppSdk sdk) {
        return new AdZone(size, type, zoneId);
    }
}
