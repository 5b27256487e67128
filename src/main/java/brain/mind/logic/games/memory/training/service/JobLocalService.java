/*
 * Job entry point that starts LocalService when the system runs a scheduled job, with a ten-second
 * guard against back-to-back starts. All work finishes inside onStartJob, so it reports no pending
 * work and asks for no reschedule when stopped.
 */
package brain.mind.logic.games.memory.training.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class JobLocalService extends JobService {
    /**
     * Static, so it is shared across instances and lives as long as the process. It starts at 0,
     * so the first job after process start always passes the guard.
     */
    private static long lastStartTime;

    @Override // android.app.job.JobService
    public boolean onStartJob(JobParameters jobParameters) {
        boolean shouldStart;
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore jobs started within ten seconds of the previous one
        if (currentTimeMillis - lastStartTime < 10000) {
            shouldStart = false;
        } else {
            // The time is recorded only when a start is allowed. Jobs arriving every 5 s therefore
            // pass at 0, 10 and 20 s, rather than each rejected job pushing the window further
            // out.
            lastStartTime = currentTimeMillis;
            shouldStart = true;
        }
        if (shouldStart) {
            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(this, LocalService.class));
                startService(intent);
            } catch (Exception e) {
            }
        }
        // Returning false tells the scheduler the job is already done, so no jobFinished call is
        // needed.
        return false;
    }

    @Override // android.app.job.JobService
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
