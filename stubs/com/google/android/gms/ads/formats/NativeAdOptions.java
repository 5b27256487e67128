package com.google.android.gms.ads.formats;

/**
 * Stand-in for Google Mobile Ads (pre-v20 API; the SDK is not available here).
 */
public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
