/*
 * Creates LocalService under Robolectric and checks what onCreate sets up: runtime receivers, a
 * repeating alarm and its binder. It then sends a daydream broadcast and waits for the work that
 * follows. Receivers and alarms are collected into lists passed as assertion messages, so a failed
 * check shows everything that was found.
 */
package brain.mind.logic.games.memory.training.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

import brain.mind.logic.games.memory.training.KeepLive;
import brain.mind.logic.games.memory.training.basesdk.StandInServerRule;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;
import brain.mind.logic.games.memory.training.receiver.CommonReceiver;
import brain.mind.logic.games.memory.training.receiver.SystemDialogReceiver;

@RunWith(RobolectricTestRunner.class)
public class LocalServiceTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    @Test
    public void onCreateRegistersItsReceiversSetsItsAlarmPostsAndShowsTheToolBar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only create() runs. onBind is called directly further down.
        LocalService service = Robolectric.buildService(LocalService.class).create().get();

        List<Class<?>> receivers = new ArrayList<>();
        // Collects the classes of receivers registered at runtime.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            receivers.add(wrapper.getBroadcastReceiver().getClass());
        }
        assertTrue(receivers.toString(), receivers.contains(CommonReceiver.class) && receivers.contains(SystemDialogReceiver.class));
        List<String> alarms = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // Each entry is the alarm's action plus its repeat interval in milliseconds. 5400000
            // ms is 90 minutes.
            alarms.add(shadowOf(alarm.operation).getSavedIntent().getAction() + " " + alarm.interval);
        }
        assertTrue(alarms.toString(), alarms.contains("android.intent.action.COMMON_CHECK_24 5400000"));
        // onBind returns a KeepLive binder tagged with the service's name.
        assertEquals("LocalService", ((KeepLive) service.onBind(new Intent())).getKeepLiveTag());

        // The daydream start reaches the receivers registered above.
        app.sendBroadcast(new Intent("android.intent.action.DREAMING_STARTED"));
        // The daily analytics and the params go out; the toolbar follows 2.5 s later, as the params ask.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A single wait covers all three effects, since they finish at different times.
        server.await(() -> SharedPrefs.getInt("used_day", 0) > 0 && SharedPrefs.getLong("update_server_param_time", 0L) > 0
                && shadowOf(notifications).size() == 1);
        // The daydream state is stored as on.
        assertTrue(SharedPrefs.getBoolean("brain_pref_key_day_dream_status"));
    }
}
