package com.applovin.impl.sdk.utils;

import android.os.Build;

/**
 * Stand-in for AppLovin SDK internals (not available here).
 */
public final class DeviceUtils {

    public static boolean isNougatOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
