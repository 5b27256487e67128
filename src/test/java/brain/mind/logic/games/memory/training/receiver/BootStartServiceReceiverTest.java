/*
 * Checks that the boot broadcast schedules job 1001 as a periodic, persisted job that runs
 * JobLocalService. Jobs scheduled at app start are cancelled first, so only the boot receiver can
 * make the job pending.
 */
package brain.mind.logic.games.memory.training.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brain.mind.logic.games.memory.training.service.JobLocalService;

@RunWith(RobolectricTestRunner.class)
public class BootStartServiceReceiverTest {

    @Test
    public void bootSchedulesThePeriodicJobThatStartsTheService() {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The start schedules it too.
        scheduler.cancelAll();
        assertNull(scheduler.getPendingJob(1001));

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Runs the delivery of the broadcast to its receiver.
        shadowOf(Looper.getMainLooper()).idle();

        JobInfo job = scheduler.getPendingJob(1001);
        assertEquals(JobLocalService.class.getName(), job.getService().getClassName());
        // 15 minutes, the shortest period the platform allows for periodic jobs.
        assertEquals(15 * 60 * 1000L, job.getIntervalMillis());
        assertTrue(job.isPersisted());
    }
}
