package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;

/**
 * Stand-in for AppLovin SDK internals (not available here): a placeholder interstitial ad.
 */
public class AppLovinAdBase implements AppLovinAd {
    private final long createdAtMillis = System.currentTimeMillis();

    public enum Source {
        ZONE
    }

    @Override
    public AppLovinAdSize getSize() {
        return AppLovinAdSize.INTERSTITIAL;
    }

    @Override
    public AppLovinAdType getType() {
        return AppLovinAdType.REGULAR;
    }

    public long getCreatedAtMillis() {
        return createdAtMillis;
    }

    public Source getSource() {
        return Source.ZONE;
    }

    public long getFetchLatencyMillis() {
        return 0;
    }

    public long getFetchResponseSize() {
        return 0;
    }
}
