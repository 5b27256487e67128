package com.applovin.sdk;

import android.text.TextUtils;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.standin.ads.PlaceholderAdActivity;

/**
 * Stand-in for the AppLovin SDK (not available here). A load for a zone id delivers a placeholder ad on the
 * main looper; an empty zone id fails.
 */
public final class AppLovinAdService {
    /**
     * AppLovinErrorCodes.INVALID_ZONE.
     */
    private static final int INVALID_ZONE = -7;

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        PlaceholderAdActivity.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(zoneId)) {
                    listener.failedToReceiveAd(INVALID_ZONE);
                } else {
                    listener.adReceived(new AppLovinAdBase());
                }
            }
        });
    }
}
