/*
 * Wraps android.util.Log: i and e forward to info and error, and info and debug write only while
 * AdApp's debug flag is on. warn, error and printStackTrace always write. Each gated call reads
 * AdApp's singleton, creating it when absent.
 */
package com.android.ad.util;

import android.util.Log;

import com.android.ad.AdApp;

/**
 * The ad library's logger; info and debug lines are written only when AdApp.debug is set.
 */
public final class AdLog {

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (AdApp.getInstance().debug) {
            Log.i(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (AdApp.getInstance().debug) {
            Log.d(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void printStackTrace(Throwable t) {
        Log.e("AdLog", Log.getStackTraceString(t));
    }
}
