package com.android.ad.interstitalAd.core;

/**
 * Common type of the network interstitial managers.
 */
public abstract class AdBase {
}
