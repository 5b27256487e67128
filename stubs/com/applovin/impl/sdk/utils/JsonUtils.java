package com.applovin.impl.sdk.utils;

import com.applovin.impl.sdk.AppSdk;

import org.json.JSONObject;

/**
 * Stand-in for AppLovin SDK internals (not available here): JSON helpers.
 */
public final class JsonUtils {

    public static String getString(JSONObject json, String key, String defaultValue, AppSdk sdk) {
        return json != null && json.has(key) ? json.optString(key) : defaultValue;
    }
}
