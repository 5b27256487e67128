package com.applovin.impl.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.applovin.impl.sdk.AppSdk;

/**
 * Stand-in for AppLovin SDK internals (not available here).
 */
public final class SdkUtils {

    public static boolean isVertical(Context context, AppSdk sdk) {
        return context != null
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
