package com.applovin.impl.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.impl.sdk.preferences.PreferenceKeys;
import com.applovin.impl.sdk.stats.EventTracker;
import com.applovin.impl.sdk.stats.GlobalStatsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AppLovin SDK internals (not available here): the SDK object the stats classes and CachedAd read. Preferences are held in
 * memory.
 */
public class AppSdk {
    private static Context context;
    private final Map<PreferenceKeys, String> preferences = new HashMap<>();
    public final EventTracker eventTracker = new EventTracker();
    public final GlobalStatsManager globalStatsManager = new GlobalStatsManager(this);
    public final long startTimeMillis = System.currentTimeMillis();
    public final ActivityTracker activityTracker = new ActivityTracker();
    public final Logger logger = new Logger();

    public AppSdk(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    public String getPreference(PreferenceKeys key, String defaultValue) {
        String value = preferences.get(key);
        return value != null ? value : defaultValue;
    }

    public void putPreference(PreferenceKeys key, String value) {
        preferences.put(key, value);
    }

    public static class ActivityTracker {
        public Activity getCurrentActivity() {
            return null;
        }
    }

    public static class Logger {
        public void error(String tag, String message, Throwable t) {
            Log.e(tag, message, t);
        }
    }
}
