package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for Google Mobile Ads (pre-v20 API; the SDK is not available here). The media area of a native ad layout.
 */
public final class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The scale type is ignored.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}
