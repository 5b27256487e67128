package com.applovin.impl.sdk;

/**
 * Stand-in for AppLovin SDK internals (not available here), by its obfuscated name (the SDK object).
 */
public class j {
}
