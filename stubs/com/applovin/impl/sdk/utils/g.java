package com.applovin.impl.sdk.utils;

import com.applovin.impl.sdk.AppSdk;

import org.json.JSONObject;

/**
 * Stand-in for AppLovin SDK internals (not available here), by its obfuscated name (JSON helpers).
 */
public final class g {

    public static String b(JSONObject json, String key, String defaultValue, AppSdk sdk) {
        return json != null && json.has(key) ? json.optString(key) : defaultValue;
    }
}
