package com.applovin.impl.sdk.utils;

/**
 * Stand-in for AppLovin SDK internals (not available here): a cached resource of an ad.
 */
public class CachedResource {
}
