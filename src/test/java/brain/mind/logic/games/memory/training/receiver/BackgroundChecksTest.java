/*
 * Feeds background work to the receivers, either directly or by broadcast, and waits for its
 * effects in preferences and the notification manager. Where nothing should happen, a fixed sleep
 * followed by a main-looper idle gives background threads time before the negative assertion.
 * Where something should happen, the server rule's await polls until it does.
 */
package brain.mind.logic.games.memory.training.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brain.mind.logic.games.memory.training.basesdk.StandInServerRule;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;

/**
 * The checks that run in the background: the periodic params check and the upgrade notice on unlock.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundChecksTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void thePeriodicCheckRefreshesTheParamsOnceTheInstallIsFourMinutesOld() throws Exception {
        Intent check = new Intent("android.intent.action.COMMON_CHECK_24");
        // Three minutes since install is too young, so no params are fetched.
        SharedPrefs.putLong("brain_pref_key_app_install_time", System.currentTimeMillis() - 3 * 60_000L);
        new CommonReceiver().onReceive(app, check);
        // Gives any background fetch time to run before the negative check.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0L, SharedPrefs.getLong("update_server_param_time", 0L));

        // Five minutes passes the age check, so the limit lies between three and five minutes.
        SharedPrefs.putLong("brain_pref_key_app_install_time", System.currentTimeMillis() - 5 * 60_000L);
        new CommonReceiver().onReceive(app, check);
        server.await(() -> SharedPrefs.getLong("update_server_param_time", 0L) > 0);
    }

    @Test
    public void theStoredUpgradeNoticeShowsOnUnlockAtMostEveryThreeHours() throws Exception {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notice text is read from this stored string.
        SharedPrefs.putString("notify_upgrade_contents", "A new version is out");
        // A user-present broadcast, as when the phone is unlocked.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        server.await(() -> shadowOf(notifications).size() == 1);
        Notification notice = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("A new version is out", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The show time is stored, and it gates the next notice.
        assertTrue(SharedPrefs.getLong("last_show_notify_upgrade_time", 0L) > 0);

        // Cleared so that any second post would show.
        notifications.cancelAll();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // A second unlock within three hours posts nothing.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).size());
    }
}
