package com.stats.event;

import android.content.Context;

/**
 * Stand-in for the stats SDK's event tracker (not available here): nothing is reported.
 */
public final class EventTracker {

    public static void onPageStart(Context context) {
    }

    public static void onPageEnd(Context context) {
    }

    public static void logEvent(String event) {
    }
}
