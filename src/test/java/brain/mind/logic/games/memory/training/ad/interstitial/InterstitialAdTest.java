/*
 * Robolectric tests of the interstitial ad flow at the result position: InterstitialAdManager
 * reads the server config saved as JSON, showInterstitial loads a chain of network units and
 * reports ready, and setAdListener shows the loaded ad as a PlaceholderAdActivity and reports
 * shown, failed or closed into the events list. The library keeps its chains and flags in static
 * state, so each test first clears them. The tests check the delay since install, the interval
 * since the last show, the custom flow's count, the 50 minute reuse of a chain, and, by holding
 * network replies back on the main Looper, the order in which units answer.
 */
package brain.mind.logic.games.memory.training.ad.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.android.ad.AdApp;
import com.android.ad.interstitalAd.InterstitialAdChain;
import com.android.ad.interstitalAd.callback.AdEventListener;
import com.android.ad.interstitalAd.networks.AppLovinInterstitialManager;
import com.android.ad.util.PrefCache;
import com.standin.ads.PlaceholderAdActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import brain.mind.logic.games.memory.training.prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private static final InterstitialAdPosition RESULT = InterstitialAdPosition.POSITION_INTERSTITIAL_AD_RESULT;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Callbacks in the order they arrive; each test asserts the whole list as text.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * The server's config for the result position: unit ids of one network (AdMob unless named)
     * for the default and the custom flow.
     */
    private static void saveConfig(String network, int enable, int delay, int interval, int customMaxCount) {
        // enable is 1 or 0; delay is milliseconds since install before any load, interval is
        // milliseconds between shows, and customMaxCount caps how often the custom flow may show.
        InterstitialAdManager.saveConfig("{\"interstitial_ad_server_config_param\":{\"interstitial_ad_result\":{"
                + "\"adPosition\":1,\"adPositionName\":\"interstitial_ad_result\",\"isInterstitialAdEnable\":" + enable + ","
                + "\"interstitialAd\":{\"" + network + "\":[\"unit-result\"],\"delayShowTime\":" + delay
                + ",\"intervalShowTime\":" + interval + "},"
                + "\"customInterstitialAd\":{\"" + network + "\":[\"unit-custom\"],\"showMaxCount\":" + customMaxCount
                + ",\"intervalShowTime\":" + interval + "}}}}");
    }

    private static void saveConfig(int enable, int delay, int interval, int customMaxCount) {
        saveConfig("adMobAdIds", enable, delay, interval, customMaxCount);
    }

    /**
     * The library's state is static and outlives a test.
     */
    @Before
    public void clearChains() {
        for (InterstitialAdPosition position : InterstitialAdPosition.values()) {
            // A null chain unregisters the position, so every position starts empty.
            AdApp.getInstance().putInterstitialAdChain(null, position.positionId);
        }
        // Cleared too, since a test that stops mid-show would otherwise leave it set.
        AdApp.getInstance().adMobInterstitialShowing = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean load() {
        // Returns whether a load started; the callback records ready once the chain has an ad, and
        // idle() runs the queued replies that get it there.
        boolean started = InterstitialAdManager.showInterstitial(app, RESULT, () -> events.add("ready"));
        idle();
        return started;
    }

    /**
     * The server's config for the result position: the given unit ids of one network, default
     * flow only.
     */
    private static void saveUnits(String network, String units) {
        // units is inserted as raw JSON array text, so the caller writes the brackets and quotes.
        InterstitialAdManager.saveConfig("{\"interstitial_ad_server_config_param\":{\"interstitial_ad_result\":{"
                + "\"adPosition\":1,\"adPositionName\":\"interstitial_ad_result\",\"isInterstitialAdEnable\":1,"
                + "\"interstitialAd\":{\"" + network + "\":" + units + "}}}}");
    }

    /**
     * Takes the first queued network reply off the queue, to be run when the test wants it.
     */
    private static Runnable holdFirstReply() throws Exception {
        // Reads the head of the main Looper's message queue through its private field; the caller
        // must make sure the first queued message is the reply it wants, which is why tests idle
        // before the load.
        Message first = (Message) field(Looper.getMainLooper().getQueue(), "mMessages");
        Runnable reply = first.getCallback();
        // Removing it from its Handler stops idle() from running it, so the test can run it later
        // by hand.
        first.getTarget().removeCallbacks(reply);
        return reply;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not its superclasses, and throws
        // NoSuchFieldException when the field is declared elsewhere.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Shows the loaded interstitial, then closes the placeholder screen.
     */
    private void showAndClose() {
        ActivityController<PlaceholderAdActivity> controller = show();
        if (controller != null) {
            close(controller);
        }
    }

    private static void close(ActivityController<PlaceholderAdActivity> controller) {
        // Finishing and driving the lifecycle to destroy is what lets the library see the close
        // and report closed; idle() then runs what the close posts.
        controller.get().finish();
        controller.pause().stop().destroy();
        idle();
    }

    /**
     * Shows the loaded interstitial; returns its placeholder screen, or null when none came up.
     */
    private ActivityController<PlaceholderAdActivity> show() {
        // Setting the listener is what asks for the show in these tests.
        InterstitialAdManager.setAdListener(RESULT, new AdEventListener() {
            @Override
            public void onAdShown() {
                events.add("shown");
            }

            @Override
            public void onAdFailed() {
                events.add("failed");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        });
        // null when no ad screen was started, as when the show failed.
        Intent screen = shadowOf(app).getNextStartedActivity();
        return screen == null ? null : Robolectric.buildActivity(PlaceholderAdActivity.class, screen).setup();
    }

    @Test
    public void aConfiguredInterstitialLoadsShowsThroughTheChainAndReportsClosed() {
        // Enabled, with no delay, no interval and a custom cap of 0.
        saveConfig(1, 0, 0, 0);
        assertTrue(load());
        assertEquals("[ready]", events.toString());
        assertNotNull(AdApp.getInstance().getInterstitialAdChain(RESULT.positionId));

        ActivityController<PlaceholderAdActivity> controller = show();
        // The show request reports onAdShown, and onAdClosed once its screen closes.
        assertEquals("[ready, shown]", events.toString());
        close(controller);
        assertEquals("[ready, shown, closed]", events.toString());
        // After the close the chain is dropped and the last show time is recorded under the
        // position's name.
        assertNull(AdApp.getInstance().getInterstitialAdChain(RESULT.positionId));
        assertFalse(AdApp.getInstance().adMobInterstitialShowing);
        assertNotNull(PrefCache.getMap("clean_pref_key_interstitial_ad_last_show_time_map", Long.class)
                .get("interstitial_ad_result"));
    }

    @Test
    public void aLoadedFacebookInterstitialIsShownOnceAndCountsAsShown() {
        saveConfig("fbAdIds", 1, 0, 0, 0);
        load();
        showAndClose();
        assertEquals("[ready, shown, closed]", events.toString());
        // No second ad screen is queued, so the ad was shown once.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void nothingLoadsBeforeTheDelaySinceInstall() {
        // A 60 second delay and an install time of just now, so no load starts.
        saveConfig(1, 60000, 0, 0);
        assertFalse(load());
        // The install time 61 seconds back is past the 60 second delay.
        SharedPrefs.putLong("brain_pref_key_app_install_time", System.currentTimeMillis() - 61000);
        assertTrue(load());
    }

    @Test
    public void noLoadOrShowWithinTheIntervalSinceTheLastShow() {
        // A 60 second interval, so after one show both the next load and the next show are
        // refused.
        saveConfig(1, 0, 60000, 0);
        load();
        showAndClose();
        assertFalse(load());
        events.clear();
        showAndClose();
        assertEquals("[failed]", events.toString());
        Map<String, Long> lastShown = PrefCache.getMap("clean_pref_key_interstitial_ad_last_show_time_map", Long.class);
        lastShown.put("interstitial_ad_result", System.currentTimeMillis() - 61000);
        // The changed map is written back through PrefCache so the stored show time is 61 seconds
        // old.
        PrefCache.put("clean_pref_key_interstitial_ad_last_show_time_map", lastShown);
        assertTrue(load());
    }

    @Test
    public void theCustomFlowStopsAtItsMaxCount() {
        saveConfig(1, 0, 0, 1);
        load();
        showAndClose();
        // With a cap of 1 the first show goes through the custom flow: it is counted there and
        // sets no last show time.
        assertEquals(Integer.valueOf(1), PrefCache.getMap("clean_pref_key_custom_interstitial_ad_show_count", Integer.class)
                .get("interstitial_ad_result"));
        assertNull(PrefCache.getMap("clean_pref_key_interstitial_ad_last_show_time_map", Long.class)
                .get("interstitial_ad_result"));
        load();
        showAndClose();
        // The cap now reached, the second show goes through the default flow, which records the
        // last show time.
        assertNotNull(PrefCache.getMap("clean_pref_key_interstitial_ad_last_show_time_map", Long.class)
                .get("interstitial_ad_result"));
    }

    @Test
    public void aDisabledPositionFailsAtOnceAndTheSplashDefaultHasNoUnits() {
        saveConfig(1, 0, 0, 0);
        load();
        // Disabling after the load makes the next show fail at once.
        saveConfig(0, 0, 0, 0);
        events.clear();
        showAndClose();
        assertEquals("[failed]", events.toString());

        events.clear();
        // The splash position has no saved config, so nothing loads, no ready is reported and no
        // chain is kept.
        InterstitialAdManager.showInterstitial(app, InterstitialAdPosition.POSITION_INTERSTITIAL_AD_SPLASH,
                () -> events.add("ready"));
        idle();
        assertEquals("[]", events.toString());
        assertNull(AdApp.getInstance().getInterstitialAdChain(InterstitialAdPosition.POSITION_INTERSTITIAL_AD_SPLASH.positionId));
    }

    @Test
    public void aLoadedChainIsReusedFor50Minutes() throws Exception {
        saveConfig(1, 0, 0, 0);
        load();
        InterstitialAdChain chain = AdApp.getInstance().getInterstitialAdChain(RESULT.positionId);
        events.clear();
        // A chain already loaded reports ready again without a new load.
        assertTrue(InterstitialAdManager.showInterstitial(app, RESULT, () -> events.add("ready")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("[ready]", events.toString());
        assertSame(chain, AdApp.getInstance().getInterstitialAdChain(RESULT.positionId));

        // The chain's load time, 51 minutes back.
        Field loadTimes = InterstitialAdChain.class.getDeclaredField("lastLoadTimeMap");
        loadTimes.setAccessible(true);
        ((Map<String, Long>) loadTimes.get(chain)).put("admob", System.currentTimeMillis() - 51 * 60 * 1000);
        assertTrue(load());
        // The next load therefore builds a new chain.
        assertNotSame(chain, AdApp.getInstance().getInterstitialAdChain(RESULT.positionId));
    }

    /**
     * Two units that answer in their own time: the lower one loads while the higher one is still
     * pending, and the higher one then fails.
     */
    @Test
    public void theLowerUnitIsReadyWhenTheHigherOneFailsAfterIt() throws Exception {
        for (String network : new String[] {"adMobAdIds", "fbAdIds"}) {
            // @Before runs once for both rounds, so the chain is dropped by hand between them.
            AdApp.getInstance().putInterstitialAdChain(null, RESULT.positionId);
            events.clear();
            saveUnits(network, "[\"\",\"unit-b\"]");
            // Flushes queued work so the reply held next is the higher unit's.
            idle();
            InterstitialAdManager.showInterstitial(app, RESULT, () -> events.add("ready"));
            Runnable higherFails = holdFirstReply();
            idle();
            // The higher unit fails only after the lower one has loaded; ready must still be
            // reported exactly once.
            higherFails.run();
            assertEquals(network, "[ready]", events.toString());
        }
    }

    @Test
    public void aUnitAnsweringAfterTheAdClosedIsIgnored() throws Exception {
        for (String network : new String[] {"adMobAdIds", "fbAdIds"}) {
            events.clear();
            saveUnits(network, "[\"unit-a\",\"unit-b\"]");
            idle();
            InterstitialAdManager.showInterstitial(app, RESULT, () -> events.add("ready"));
            // Runs only unit-a's reply, which makes an ad ready; unit-b's reply is still queued
            // and is held next.
            shadowOf(Looper.getMainLooper()).runOneTask();
            Runnable unitB = holdFirstReply();
            showAndClose();
            // unit-b answers after the show has closed and must add no event.
            unitB.run();
            assertEquals(network, "[ready, shown, closed]", events.toString());
        }
    }

    @Test
    public void aClickedInterstitialStillReportsItsClose() throws Exception {
        for (String network : new String[] {"adMobAdIds", "fbAdIds"}) {
            events.clear();
            saveUnits(network, "[\"unit-a\"]");
            load();
            InterstitialAdChain chain = AdApp.getInstance().getInterstitialAdChain(RESULT.positionId);
            boolean facebook = network.equals("fbAdIds");
            // The first loaded ad of the network's part of the chain, kept in a map under key 0.
            Object ad = ((Map<?, ?>) field(field(chain, facebook ? "facebookAds" : "admobAds"), "loadedAds")).get(0);
            ActivityController<PlaceholderAdActivity> controller = show();
            // The network's click callback.
            if (facebook) {
                ((com.facebook.ads.AdListener) field(ad, "listener")).onAdClicked((com.facebook.ads.Ad) ad);
            } else {
                ((com.google.android.gms.ads.AdListener) field(field(ad, "interstitialAd"), "adListener")).onAdClicked();
            }
            // Even after a click the close is reported, and the showing flag is cleared.
            close(controller);
            assertEquals(network, "[ready, shown, closed]", events.toString());
            assertFalse(AdApp.getInstance().adMobInterstitialShowing);
        }
    }

    /**
     * AppLovin's zones, loaded as the chain loads them.
     */
    @Test
    public void appLovinReadiesTheLowerZoneWhenTheHigherFailsLaterAndIgnoresRepliesAfterRelease() throws Exception {
        // Records the zone manager's own callbacks, without the chain above it.
        AppLovinInterstitialManager.AppLovinCallback callback = new AppLovinInterstitialManager.AppLovinCallback() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed() {
                events.add("failed");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }

            @Override
            public void onAdShown() {
                events.add("shown");
            }
        };
        // Flushes queued work so the held reply is this load's first.
        idle();
        // Two zones, the first as the higher one whose reply is held back.
        new AppLovinInterstitialManager("test", app, Arrays.asList("", "zone-b")).loadAds(callback);
        Runnable higherFails = holdFirstReply();
        idle();
        higherFails.run();
        idle();
        assertEquals("[loaded]", events.toString());

        events.clear();
        AppLovinInterstitialManager released = new AppLovinInterstitialManager("test", app, Arrays.asList("zone-a", "zone-b"));
        released.loadAds(callback);
        // Runs only zone-a's reply, which reports loaded; zone-b's reply is held next.
        shadowOf(Looper.getMainLooper()).runOneTask();
        Runnable zoneB = holdFirstReply();
        // As when the chain's shown ad closes.
        released.release();
        zoneB.run();
        // After release the late reply from zone-b adds nothing, so the list still holds one
        // loaded.
        idle();
        assertEquals("[loaded]", events.toString());
    }
}
