package com.android.ad.interstitalAd.core.admob;

/**
 * Handle of one AdMob interstitial unit, direct or through reflection.
 */
public abstract class AdmobBase {
}
