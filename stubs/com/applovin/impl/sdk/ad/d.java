package com.applovin.impl.sdk.ad;

import com.applovin.impl.sdk.AppSdk;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;

/**
 * Stand-in for AppLovin SDK internals (not available here), by its obfuscated name (an ad's zone spec).
 */
public class d {
    public final AppLovinAdSize size;
    public final AppLovinAdType type;
    public final String zoneId;

    private d(AppLovinAdSize size, AppLovinAdType type, String zoneId) {
        this.size = size;
        this.type = type;
        this.zoneId = zoneId;
    }

    public static d a(AppLovinAdSize size, AppLovinAdType type, String zoneId, AppSdk sdk) {
        return new d(size, type, zoneId);
    }
}
