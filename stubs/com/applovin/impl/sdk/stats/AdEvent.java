package com.applovin.impl.sdk.stats;

/**
 * Stand-in for AppLovin SDK internals (not available here).
 */
public enum AdEvent {
    AD_SOURCE, TIMED_EVENT, FETCH_LATENCY, FETCH_RESPONSE_SIZE, DISPLAYED_AD_COUNT,
    CURRENTLY_DISPLAYED_AD_COUNT, TIME_SINCE_SDK_START, TIME_SINCE_AD_CREATED, IS_VERTICAL,
    IS_MULTI_WINDOW, VIEW_TIME
}
