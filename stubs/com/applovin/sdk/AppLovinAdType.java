package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK (not available here).
 */
public final class AppLovinAdType {
    public static final AppLovinAdType REGULAR = new AppLovinAdType("REGULAR");
    private final String label;

    private AppLovinAdType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public static AppLovinAdType fromString(String label) {
        // Always a new object here, never == REGULAR; AppLovin returns its constants.
        return label == null ? null : new AppLovinAdType(label);
    }
}
