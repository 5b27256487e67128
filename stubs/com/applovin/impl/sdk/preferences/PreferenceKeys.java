package com.applovin.impl.sdk.preferences;

/**
 * Stand-in for AppLovin SDK internals (not available here).
 */
public enum PreferenceKeys {
    GLOBAL_STATS
}
