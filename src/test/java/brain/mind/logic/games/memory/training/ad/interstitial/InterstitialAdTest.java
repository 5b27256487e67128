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

import com.android.ad.AdApp;
import com.android.ad.interstitalAd.InterstitialAdChain;
import com.android.ad.interstitalAd.callback.AdEventListener;
import com.android.ad.util.PrefCache;
import com.standin.ads.PlaceholderAdActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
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
    private final List<String> events = new ArrayList<>();

    /**
     * The server's config for the result position: unit ids of one network (AdMob unless named)
     * for the default and the custom flow.
     */
    private static void saveConfig(String network, int enable, int delay, int interval, int customMaxCount) {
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
            AdApp.getInstance().putInterstitialAdChain(null, position.positionId);
        }
        AdApp.getInstance().adMobInterstitialShowing = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean load() {
        boolean started = InterstitialAdManager.showInterstitial(app, RESULT, () -> events.add("ready"));
        idle();
        return started;
    }

    /**
     * Shows the loaded interstitial, then closes the placeholder screen.
     */
    private void showAndClose() {
        InterstitialAdManager.setAdListener(RESULT, new AdEventListener() {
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
        });
        Intent screen = shadowOf(app).getNextStartedActivity();
        if (screen == null) {
            return;
        }
        ActivityController<PlaceholderAdActivity> controller =
                Robolectric.buildActivity(PlaceholderAdActivity.class, screen).setup();
        controller.get().finish();
        controller.pause().stop().destroy();
        idle();
    }

    @Test
    public void aConfiguredInterstitialLoadsShowsThroughTheChainAndReportsClosed() {
        saveConfig(1, 0, 0, 0);
        assertTrue(load());
        assertEquals("[ready]", events.toString());
        assertNotNull(AdApp.getInstance().getInterstitialAdChain(RESULT.positionId));

        showAndClose();
        // The library reports a shown ad as onAdClosed and the closed one as onAdLoaded.
        assertEquals("[ready, closed, loaded]", events.toString());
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
        assertEquals("[ready, closed, loaded]", events.toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void nothingLoadsBeforeTheDelaySinceInstall() {
        saveConfig(1, 60000, 0, 0);
        assertFalse(load());
        SharedPrefs.putLong("brain_pref_key_app_install_time", System.currentTimeMillis() - 61000);
        assertTrue(load());
    }

    @Test
    public void noLoadOrShowWithinTheIntervalSinceTheLastShow() {
        saveConfig(1, 0, 60000, 0);
        load();
        showAndClose();
        assertFalse(load());
        events.clear();
        showAndClose();
        assertEquals("[failed]", events.toString());
        Map<String, Long> lastShown = PrefCache.getMap("clean_pref_key_interstitial_ad_last_show_time_map", Long.class);
        lastShown.put("interstitial_ad_result", System.currentTimeMillis() - 61000);
        PrefCache.put("clean_pref_key_interstitial_ad_last_show_time_map", lastShown);
        assertTrue(load());
    }

    @Test
    public void theCustomFlowStopsAtItsMaxCount() {
        saveConfig(1, 0, 0, 1);
        load();
        showAndClose();
        assertEquals(Integer.valueOf(1), PrefCache.getMap("clean_pref_key_custom_interstitial_ad_show_count", Integer.class)
                .get("interstitial_ad_result"));
        assertNull(PrefCache.getMap("clean_pref_key_interstitial_ad_last_show_time_map", Long.class)
                .get("interstitial_ad_result"));
        load();
        showAndClose();
        assertNotNull(PrefCache.getMap("clean_pref_key_interstitial_ad_last_show_time_map", Long.class)
                .get("interstitial_ad_result"));
    }

    @Test
    public void aDisabledPositionFailsAtOnceAndTheSplashDefaultHasNoUnits() {
        saveConfig(1, 0, 0, 0);
        load();
        saveConfig(0, 0, 0, 0);
        events.clear();
        showAndClose();
        assertEquals("[failed]", events.toString());

        events.clear();
        InterstitialAdManager.showInterstitial(app, InterstitialAdPosition.POSITION_INTERSTITIAL_AD_SPLASH,
                () -> events.add("ready"));
        idle();
        assertEquals("[ready]", events.toString());
        assertNull(AdApp.getInstance().getInterstitialAdChain(InterstitialAdPosition.POSITION_INTERSTITIAL_AD_SPLASH.positionId));
    }

    @Test
    public void aLoadedChainIsReusedFor50Minutes() throws Exception {
        saveConfig(1, 0, 0, 0);
        load();
        InterstitialAdChain chain = AdApp.getInstance().getInterstitialAdChain(RESULT.positionId);
        events.clear();
        assertTrue(InterstitialAdManager.showInterstitial(app, RESULT, () -> events.add("ready")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("[ready]", events.toString());
        assertSame(chain, AdApp.getInstance().getInterstitialAdChain(RESULT.positionId));

        // The chain's load time, 51 minutes back.
        Field loadTimes = InterstitialAdChain.class.getDeclaredField("lastLoadTimeMap");
        loadTimes.setAccessible(true);
        ((Map<String, Long>) loadTimes.get(chain)).put("admob", System.currentTimeMillis() - 51 * 60 * 1000);
        assertTrue(load());
        assertNotSame(chain, AdApp.getInstance().getInterstitialAdChain(RESULT.positionId));
    }
}
