package com.kibana.utils;

/**
 * Stand-in for the Kibana log-shipping SDK (not available here): nothing is shipped.
 */
public final class KibanaUtils {

    public static void setDebugEnable(boolean enable) {
    }

    public static void initialize(int mode) {
    }

    public static void onStart() {
    }

    public static void onOldEvent(String event) {
    }
}
