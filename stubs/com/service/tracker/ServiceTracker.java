package com.service.tracker;

import android.content.Context;

/**
 * Stand-in for the service tracker (keep-alive) SDK (not available here): it does nothing.
 */
public final class ServiceTracker {

    public static void attach(Context context) {
    }

    public static void detach(Context context) {
    }
}
