/*
 * Registers the app's background job service as a periodic job with the system JobScheduler, and
 * does nothing below API 21.
 */
package brain.mind.logic.games.memory.training.util;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import brain.mind.logic.games.memory.training.service.JobLocalService;

import java.util.concurrent.TimeUnit;

public final class JobScheduleHelper {
    public static void schedulePeriodicJob(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Uses the fixed job id 1001, so scheduling again replaces the pending job rather than
            // adding a second one.
            JobInfo.Builder builder = new JobInfo.Builder(1001, new ComponentName(context, JobLocalService.class));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 15 minutes, no network requirement, survives reboots
                builder.setPeriodic(15 * 60 * 1000).setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE).setPersisted(true);
            } else {
                // Before API 24 the period is 5 minutes and the job is not persisted, so it does
                // not survive a reboot.
                builder.setPeriodic(TimeUnit.MINUTES.toMillis(5));
            }
            // If the service is null, the job is left unscheduled without an error.
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
            if (jobScheduler != null) {
                jobScheduler.schedule(builder.build());
            }
        }
    }
}
