/*
 * Launches the home screen under the server rule, which resets the app's analytics and params
 * statics. The tests check what the analytics post carries, and how the install referrer and a
 * changed channel are handled.
 */
package brain.mind.logic.games.memory.training.basesdk.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brain.mind.logic.games.memory.training.activity.MainActivity;
import brain.mind.logic.games.memory.training.basesdk.StandInServerRule;
import brain.mind.logic.games.memory.training.basesdk.serverconfigparam.ServerParamManager;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;
import brain.mind.logic.games.memory.training.util.DayOfYearUtil;

@RunWith(RobolectricTestRunner.class)
public class ChannelAnalyticsTest {
    /**
     * A fresh rule for each test, so each test starts with an empty record of posts.
     */
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    @Test
    public void theHomeScreenPostsTheAnalyticsOnceADayAndCountsTheLaunches() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The wait ends once used_day holds today and no post is in flight, the state after a
        // day's post completes.
        server.await(() -> SharedPrefs.getInt("used_day", 0) == DayOfYearUtil.getDayOfYear() && !ChannelAnalytics.isPosting);
        // The first launch: channel never asked for yet.
        assertTrue(server.lastPostTo("stats.service.example").contains("\"launch_type\":0,\"new_user\":1"));

        Robolectric.buildActivity(MainActivity.class).setup();
        // A second launch on the same day starts no post.
        assertFalse(ChannelAnalytics.isPosting);

        // A later day, after two launches: no longer a new user.
        SharedPrefs.putInt("used_day", 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        server.await(() -> SharedPrefs.getInt("used_day", 0) == DayOfYearUtil.getDayOfYear() && !ChannelAnalytics.isPosting);
        assertTrue(server.lastPostTo("stats.service.example").contains("\"new_user\":0"));
    }

    @Test
    public void theChannelIsStoredAndAChangedOneForcesAParamsFetch() throws Exception {
        // A stored channel that differs from the one the params bring is the change that forces
        // the fetch.
        SharedPrefs.putString("server_ch", "earlier");
        // Params fetched just now: only a forced fetch goes out.
        SharedPrefs.putLong("update_server_param_time", System.currentTimeMillis());
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=play-store"));
        // The wait ends when isShowToolBar returns true, which this test takes as the params reply
        // having been applied.
        server.await(ServerParamManager::isShowToolBar);

        // The referrer string is kept exactly as broadcast.
        assertEquals("utm_source=play-store", ChannelAnalytics.getInstallReferrer());
        // The channel is the one the server's params give, not one read from the referrer.
        assertEquals("standin", ChannelAnalytics.getChannel());
        assertEquals("local", ChannelAnalytics.getSubChannel());
    }
}
