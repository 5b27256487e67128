/*
 * Wraps one AdMob InterstitialAd made for the given context and exposed through a final field, so
 * callers drive the ad directly.
 */
package com.android.ad.interstitalAd.core.admob;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

/**
 * An AdMob interstitial unit used directly.
 */
public final class AdmobInterstitial extends AdmobBase {
    public final InterstitialAd interstitialAd;

    public AdmobInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context);
    }
}
