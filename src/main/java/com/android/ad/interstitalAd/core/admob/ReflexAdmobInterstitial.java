/*
 * Holds one AdMob InterstitialAd built with the application stored in AdApp, together with its
 * class and the names of its setters and load method for reflective calls. show and isLoaded call
 * the ad directly through a cast. AdApp.application must be set before construction.
 */
package com.android.ad.interstitalAd.core.admob;

import com.android.ad.AdApp;
import com.google.android.gms.ads.InterstitialAd;

/**
 * An AdMob interstitial unit driven through reflection; the method names are the SDK's.
 */
public final class ReflexAdmobInterstitial extends AdmobBase {
    public static final String SET_AD_UNIT_ID_METHOD = "setAdUnitId";
    public static final String SET_AD_LISTENER_METHOD = "setAdListener";
    public static final String LOAD_AD_METHOD = "loadAd";

    public final Class<?> adClass = InterstitialAd.class;
    public final Object adInstance = new InterstitialAd(AdApp.getInstance().application);

    public void show() {
        ((InterstitialAd) adInstance).show();
    }

    public boolean isLoaded() {
        return ((InterstitialAd) adInstance).isLoaded();
    }
}
