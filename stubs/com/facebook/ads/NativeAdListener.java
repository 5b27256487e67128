package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network 5.x (the SDK is not available here).
 */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
