package com.stats.sdk;

import android.app.Application;

/**
 * Stand-in for the stats analytics SDK (not available here): nothing is reported.
 */
public final class StatsAgent {

    public static final class Builder {
        public boolean debug;

        public void init(Application application, String appKey) {
        }
    }
}
