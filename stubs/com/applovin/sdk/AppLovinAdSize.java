package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK (not available here).
 */
public final class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize("INTERSTITIAL");
    private final String label;

    private AppLovinAdSize(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public static AppLovinAdSize fromString(String label) {
        // Always a new object here, never == INTERSTITIAL; AppLovin returns its constants.
        return label == null ? null : new AppLovinAdSize(label);
    }
}
