/*
 * This stub's banner is a grey "Ad" label sized from the AdSize in dp.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.standin.ads.PlaceholderAdActivity;

/**
 * Stand-in for Google Mobile Ads (pre-v20 API; the SDK is not available here). A banner load with a unit id shows a plain placeholder
 * banner of the requested size.
 */
public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        PlaceholderAdActivity.post(new Runnable() {
            @Override
            public void run() {
                // With no listener, this stub shows no banner, whereas the real AdView loads
                // regardless of the listener.
                if (adListener == null) {
                    return;
                }
                if (TextUtils.isEmpty(adUnitId)) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                    return;
                }
                TextView banner = new TextView(getContext());
                banner.setText("Ad");
                banner.setGravity(Gravity.CENTER);
                banner.setBackgroundColor(Color.LTGRAY);
                float density = getResources().getDisplayMetrics().density;
                removeAllViews();
                addView(banner, new LayoutParams((int) (adSize.getWidth() * density), (int) (adSize.getHeight() * density)));
                adListener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
