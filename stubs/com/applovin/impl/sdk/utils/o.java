package com.applovin.impl.sdk.utils;

/**
 * Stand-in for AppLovin SDK internals (not available here), by its obfuscated name (a cached resource).
 */
public class o {
}
