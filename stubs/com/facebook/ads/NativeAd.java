package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for Facebook Audience Network 5.x (the SDK is not available here).
 */
public final class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * The placeholder cover has the usual 1.91:1 shape.
     */
    public Image getAdCoverImage() {
        return new Image(1200, 628);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView) {
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView,
                                           List<View> clickableViews) {
    }
}
