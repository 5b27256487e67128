package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (pre-v20 API; the SDK is not available here). The placeholder ads have no video.
 */
public final class VideoController {

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
