package com.applovin.impl.sdk.ad;

/**
 * Stand-in for AppLovin SDK internals (not available here), by its obfuscated name (an ad).
 */
public class b {
}
