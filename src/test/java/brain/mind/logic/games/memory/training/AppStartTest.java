/*
 * Robolectric tests of the app's start, relying on the application having started before each
 * test. They check that the start stores an install time and that the home screen shows its play
 * label. They also check that a pending periodic job targets JobLocalService, which in turn starts
 * LocalService, and that a later initAll keeps an install time that is already stored.
 */
package brain.mind.logic.games.memory.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brain.mind.logic.games.memory.training.activity.MainActivity;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;
import brain.mind.logic.games.memory.training.service.JobLocalService;
import brain.mind.logic.games.memory.training.service.LocalService;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startStoresTheInstallTimeAndShowsHome() {
        // The default 0 means a value above zero can only have been written by the start.
        long installTime = SharedPrefs.getLong("brain_pref_key_app_install_time", 0L);
        assertTrue(installTime > 0);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Play", ((TextView) home.findViewById(R.id.tv_play_game)).getText().toString());
    }

    @Test
    public void theStartKeepsTheLocalServiceGoingThroughAPeriodicJob() {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Id 1001 is the job the start is expected to schedule; if no job is pending, this throws
        // rather than failing an assertion.
        assertEquals(JobLocalService.class.getName(), scheduler.getPendingJob(1001).getService().getClassName());
        // The job is started with null parameters, so its start of LocalService must not depend on
        // them.
        Robolectric.buildService(JobLocalService.class).create().get().onStartJob(null);
        assertEquals(LocalService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void onlyTheFirstStartStoresTheInstallTime() {
        // A stored value stands for an earlier start; initAll must leave it unchanged rather than
        // writing the current time.
        SharedPrefs.putLong("brain_pref_key_app_install_time", 12345L);
        ((ApplicationEx) RuntimeEnvironment.getApplication()).initAll();
        assertEquals(12345L, SharedPrefs.getLong("brain_pref_key_app_install_time", 0L));
    }
}
