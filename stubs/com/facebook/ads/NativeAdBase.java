/*
 * Any load with a non-empty placement id reports success on the main looper with fixed texts; the
 * real SDK fetches an ad, so its texts and outcome vary.
 */
package com.facebook.ads;

import android.content.Context;
import android.text.TextUtils;

import com.standin.ads.PlaceholderAdActivity;

/**
 * Stand-in for Facebook Audience Network 5.x (the SDK is not available here). A load with a placement id delivers placeholder texts.
 */
public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public enum MediaCacheFlag {
        ALL
    }

    public static class Image {
        private final int width;
        private final int height;

        Image(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MediaCacheFlag flag) {
        PlaceholderAdActivity.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(placementId)) {
                    listener.onError(NativeAdBase.this, new AdError("No placement id"));
                } else {
                    listener.onAdLoaded(NativeAdBase.this);
                }
            }
        });
    }

    public String getAdHeadline() {
        return "Ad";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public void unregisterView() {
    }
}
