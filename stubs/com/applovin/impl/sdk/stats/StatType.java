package com.applovin.impl.sdk.stats;

/**
 * Stand-in for AppLovin SDK internals (not available here).
 */
public enum StatType {
    DISPLAYED_ADS("displayed_ads"),
    CURRENTLY_DISPLAYED_ADS("currently_displayed_ads");

    public final String key;

    StatType(String key) {
        this.key = key;
    }

    public static StatType[] all() {
        return values();
    }
}
