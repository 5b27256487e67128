package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/**
 * Stand-in for Google Mobile Ads (pre-v20 API; the SDK is not available here). The placeholder native ad: a plain headline and
 * button text, no icon.
 */
public class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    /**
     * A fixed text, not the ad's own.
     */
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "";
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public String getCallToAction() {
        return "Open";
    }

    public VideoController getVideoController() {
        return new VideoController();
    }
}
