/*
 * Unlike the AppLovin SDK, which calls the click and video playback listeners set on the dialog,
 * this stub drops both and calls only the display listener, when the placeholder screen shows and
 * when it closes.
 */
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.standin.ads.PlaceholderAdActivity;

/**
 * Stand-in for the AppLovin SDK (not available here). showAndRender puts up the placeholder screen.
 */
public final class AppLovinInterstitialAdDialog {
    private final Context context;
    private AppLovinAdDisplayListener displayListener;
    private boolean showing;

    AppLovinInterstitialAdDialog(Context context) {
        this.context = context;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
    }

    public boolean isShowing() {
        return showing;
    }

    public void showAndRender(final AppLovinAd ad) {
        showing = true;
        PlaceholderAdActivity.show(context, new PlaceholderAdActivity.Callbacks() {
            @Override
            public void onShown() {
                if (displayListener != null) {
                    displayListener.adDisplayed(ad);
                }
            }

            @Override
            public void onClosed() {
                showing = false;
                if (displayListener != null) {
                    displayListener.adHidden(ad);
                }
            }
        });
    }

    /**
     * The placeholder screen is closed by the user only.
     */
    public void dismiss() {
    }
}
