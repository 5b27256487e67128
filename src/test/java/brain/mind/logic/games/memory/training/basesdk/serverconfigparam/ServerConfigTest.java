/*
 * Finds the alarm whose PendingIntent carries the refresh-server-param action and checks its
 * repeat interval. It then fires the alarm and waits on the server rule until both the
 * param-update and channel-request timestamps are saved. Finally it checks the parsed server
 * params, and the interstitial and layered ad configs that PrefCache now holds under their
 * preference keys.
 */
package brain.mind.logic.games.memory.training.basesdk.serverconfigparam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.android.ad.interstitalAd.InterstitialAdServerParamBean;
import com.android.ad.multiLayerLoadAd.MultiAdServerParamBean;
import com.android.ad.util.PrefCache;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import brain.mind.logic.games.memory.training.basesdk.StandInServerRule;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class ServerConfigTest {
    /**
     * The rule's await is used below to block the test until a condition on the saved preferences
     * holds.
     */
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    @Test
    public void theRefreshAlarmFetchesTheParamsAndHandsTheAdConfigsOn() throws Exception {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE));
        // If no scheduled alarm has the refresh action, this stays null and the interval check
        // throws NullPointerException instead of failing an assertion.
        ShadowAlarmManager.ScheduledAlarm refresh = null;
        // The loop keeps the last matching alarm, so if there are duplicates the later one in the
        // scheduled list is checked.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if ("android.intent.action.REFRESH_SERVER_PARAM".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                refresh = alarm;
            }
        }
        // 90 * 60 * 1000 = 5,400,000 ms, a repeat every 90 minutes; the long suffix keeps the
        // product a long.
        assertEquals(90 * 60 * 1000L, refresh.interval);
        // fireAlarm sends the alarm's PendingIntent, which is what starts the fetch the wait below
        // depends on.
        alarms.fireAlarm(refresh);
        // The alarm refreshes the params and the channel.
        server.await(() -> SharedPrefs.getLong("update_server_param_time", 0L) > 0
                && SharedPrefs.getLong("last_request_channel_time", 0L) > 0);

        assertTrue(ServerParamManager.isShowToolBar());
        assertEquals("https://feedback.example/feedback", ServerParamManager.getFeedbackUrl());
        // The interstitial map is keyed by position name; this reads the AdMob id list of the
        // result position.
        assertEquals(Arrays.asList("standin-admob-result"), PrefCache.getMap("clean_pref_key_interstitial_ad_server_config_param_map",
                InterstitialAdServerParamBean.class).get("interstitial_ad_result").interstitialAd.adMobAdIds);
        // Comparing as sets requires exactly these four layered-ad positions, in any order, with
        // none extra.
        assertEquals(new HashSet<>(Arrays.asList("ad_main_games", "ad_main_performance", "ad_playing_game", "ad_game_over")),
                PrefCache.getMap("clean_pref_key_multi_ad_server_config_param_map", MultiAdServerParamBean.class).keySet());
    }
}
