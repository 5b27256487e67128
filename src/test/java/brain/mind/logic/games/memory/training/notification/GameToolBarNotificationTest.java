/*
 * Checks that GameToolBarNotification posts nothing until server params have been fetched and
 * stored, and then posts a persistent notification that opens MainActivity. The test waits on the
 * stored fetch time before showing the toolbar again, because refreshParams returns before the
 * params are written.
 */
package brain.mind.logic.games.memory.training.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.activity.MainActivity;
import brain.mind.logic.games.memory.training.basesdk.StandInServerRule;
import brain.mind.logic.games.memory.training.basesdk.serverconfigparam.ServerParamManager;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class GameToolBarNotificationTest {
    /**
     * The rule answers the app's server requests during each test.
     */
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    @Test
    public void theToolBarShowsOnlyOnceTheServerParamAsksForIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        GameToolBarNotification.getInstance().showToolBar(app);
        // With no params stored, the toolbar is not posted.
        assertEquals(0, shadowOf(notifications).size());

        // The stand-in server's params have is_show_tool_bar 1.
        ServerParamManager.refreshParams();
        // Waits until the fetch time is stored, which happens once params have been written.
        server.await(() -> SharedPrefs.getLong("update_server_param_time", 0L) > 0);
        GameToolBarNotification.getInstance().showToolBar(app);

        Notification toolBar = shadowOf(notifications).getAllNotifications().get(0);
        // FLAG_ONGOING_EVENT keeps the notification from being swiped away.
        assertTrue((toolBar.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(app.getString(R.string.app_name), shadowOf(toolBar).getContentTitle().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(toolBar.contentIntent).getSavedIntent().getComponent().getClassName());
        // The notification's channel must be registered with the manager under the same id, since
        // from API 26 the platform does not show a notification on an unknown channel.
        assertEquals(toolBar.getChannelId(), notifications.getNotificationChannel(toolBar.getChannelId()).getId());
    }
}
