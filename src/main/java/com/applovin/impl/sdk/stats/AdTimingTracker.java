/*
 * Records per-ad timing, count and layout events through the SDK's event tracker, and keeps the
 * shared display counters in the global stats manager up to date. The constructor takes the ad's
 * creation time only when the ad is an AppLovinAdBase; otherwise that time stays 0 and the display
 * timing is skipped. trackDisplayStats sets displayedAtMillis. markHidden and trackElapsed record
 * nothing until that value is positive, so they only produce data after a display. Every read and
 * write of the timestamps happens while holding lock.
 */
package com.applovin.impl.sdk.stats;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppSdk;
import com.applovin.impl.sdk.utils.DeviceUtils;
import com.applovin.impl.sdk.utils.SdkUtils;
import com.applovin.sdk.AppLovinAd;

public final class AdTimingTracker {

    public final EventTracker statsTracker;
    private final GlobalStatsManager globalStats;
    private final AppSdk sdk;
    public final AppLovinAdBase ad;

    /**
     * Stays 0 when the ad is not an AppLovinAdBase, and that 0 turns off the whole timing block in
     * trackDisplayStats.
     */
    private final long createdAtMillis;
    /**
     * Stays 0 until a display has been recorded; markHidden and trackElapsed use 0 to mean "not
     * displayed".
     */
    public long displayedAtMillis;
    private long hiddenAtMillis;
    public long pausedAtMillis;
    public long resumedAtMillis;

    public boolean isFinished;

    /**
     * Guards the timestamp fields; it is public, so other code can synchronize on the same
     * monitor.
     */
    public final Object lock = new Object();

    /**
     * Throws for a null ad or sdk; an ad of any other AppLovinAd type leaves the ad field null,
     * and no AD_SOURCE event is sent for it.
     */
    public AdTimingTracker(AppLovinAd ad, AppSdk sdk) {

        if ( ad == null ) throw new IllegalArgumentException( "No ad specified" );
        if ( sdk == null ) throw new IllegalArgumentException( "No sdk specified" );

        this.statsTracker = sdk.eventTracker;
        this.globalStats = sdk.globalStatsManager;
        this.sdk = sdk;

        if ( ad instanceof AppLovinAdBase ) {
            this.ad = (AppLovinAdBase) ad;
            this.createdAtMillis = this.ad.getCreatedAtMillis();

            statsTracker.track( AdEvent.AD_SOURCE, this.ad.getSource().ordinal(), this.ad );
        } else {
            this.ad = null;
            this.createdAtMillis = 0;
        }

    }

    /**
     * Track the given time value as a timed event for the given AppLovinAdBase.
     */
    public static void trackTimedEvent(long timeMs, AppLovinAdBase ad, AppSdk sdk) {
        // Drops the event silently when either argument is null.
        if ( ad != null && sdk != null )
            sdk.eventTracker.track( AdEvent.TIMED_EVENT, timeMs, ad );
    }

    /**
     * Track metrics associated with the fetching of an ad.
     */
    public static void trackFetchMetrics(AppLovinAdBase ad, AppSdk sdk) {
        if ( ad != null && sdk != null ) {
            long latencyMillis = ad.getFetchLatencyMillis();
            sdk.eventTracker.track( AdEvent.FETCH_LATENCY, latencyMillis, ad );

            long responseSizeBytes = ad.getFetchResponseSize();
            sdk.eventTracker.track( AdEvent.FETCH_RESPONSE_SIZE, responseSizeBytes, ad );
        }
    }

    /**
     * Mark the instant the ad is displayed on screen.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void trackDisplayStats() {
        // Both counters are incremented, saved and tracked before the lock is taken, and even when
        // createdAtMillis is 0.
        long numDisplayedAds = globalStats.increment( StatType.DISPLAYED_ADS );
        statsTracker.track( AdEvent.DISPLAYED_AD_COUNT, numDisplayedAds, ad );

        long numCurrentlyDisplayedAds = globalStats.increment( StatType.CURRENTLY_DISPLAYED_ADS );
        statsTracker.track( AdEvent.CURRENTLY_DISPLAYED_AD_COUNT, numCurrentlyDisplayedAds, ad );

        synchronized ( lock ) {
            if ( createdAtMillis > 0 ) {
                displayedAtMillis = System.currentTimeMillis();

                // Example: if the SDK started at 10000, the ad was created at 12000 and is
                // displayed at 15000, this sends 5000, and the next event sends 3000.
                long timeTaken = displayedAtMillis - sdk.startTimeMillis;
                statsTracker.track( AdEvent.TIME_SINCE_SDK_START, timeTaken, ad );

                long totalTimeTaken = displayedAtMillis - createdAtMillis;
                statsTracker.track( AdEvent.TIME_SINCE_AD_CREATED, totalTimeTaken, ad );

                long isVerticalAsLong = ( SdkUtils.isVertical( AppSdk.getContext(), sdk ) ? 1 : 0 );
                statsTracker.track( AdEvent.IS_VERTICAL, isVerticalAsLong, ad );

                long isMultiWindowAsLong = 0;
                Activity attachedActivity = sdk.activityTracker.getCurrentActivity();
                // The version check runs first, and the && stops before isInMultiWindowMode, which
                // needs API 24, on older devices.
                if ( DeviceUtils.isNougatOrHigher() && attachedActivity != null && attachedActivity.isInMultiWindowMode() ) {
                    isMultiWindowAsLong = 1;
                }

                statsTracker.track( AdEvent.IS_MULTI_WINDOW, isMultiWindowAsLong, ad );
            }
        }
    }

    /**
     * Mark the instant the ad is hidden.
     */
    public void markHidden() {
        synchronized ( lock ) {
            // The 0 check makes only the first call count; any later call changes nothing and
            // tracks nothing.
            if ( hiddenAtMillis < 1 ) {
                hiddenAtMillis = System.currentTimeMillis();

                // Only track the view time, and count the ad off the screen, if it was displayed.
                if ( displayedAtMillis > 0 ) {
                    long viewTimeMillis = hiddenAtMillis - displayedAtMillis;
                    statsTracker.track( AdEvent.VIEW_TIME, viewTimeMillis, ad );
                    // Decrements by reading and then writing, as two separate calls. For example,
                    // a counter at 3 becomes 2, balancing the increment in trackDisplayStats. An
                    // ad that was never displayed does not change the counter.
                    globalStats.set( StatType.CURRENTLY_DISPLAYED_ADS, globalStats.get( StatType.CURRENTLY_DISPLAYED_ADS ) - 1 );
                }
            }
        }
    }

    // Tracks the time elapsed since the ad was displayed under the given event.
    public void trackElapsed(AdEvent event) {
        synchronized ( lock ) {
            // Example: an ad displayed at 2000 and queried at 9500 reports 7500 under the given
            // event.
            if ( displayedAtMillis > 0 ) {
                long elapsedMillis = System.currentTimeMillis() - displayedAtMillis;
                statsTracker.track( event, elapsedMillis, ad );
            }
        }
    }
}
