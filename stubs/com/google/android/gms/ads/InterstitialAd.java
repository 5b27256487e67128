/*
 * Loading succeeds for any unit id without a network fetch, and showing opens the placeholder
 * screen.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;

import com.standin.ads.PlaceholderAdActivity;

/**
 * Stand-in for Google Mobile Ads (pre-v20 API; the SDK is not available here). A load with a unit id succeeds on the main looper;
 * show() puts up the placeholder screen.
 */
public final class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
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
                // With no listener set, loaded stays false here, so show() does nothing, unlike
                // the real SDK, which loads regardless.
                if (adListener == null) {
                    return;
                }
                if (TextUtils.isEmpty(adUnitId)) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                } else {
                    loaded = true;
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        PlaceholderAdActivity.show(context, new PlaceholderAdActivity.Callbacks() {
            @Override
            public void onShown() {
                if (adListener != null) {
                    adListener.onAdOpened();
                }
            }

            @Override
            public void onClosed() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }
}
