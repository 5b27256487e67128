/*
 * Starts the app's background work when it receives a broadcast. On Android 8.0 (O) and newer it
 * hands off to a periodic job through JobScheduleHelper, and on older versions it starts
 * LocalService directly. Any exception from either path is swallowed, so a failure leaves nothing
 * scheduled and raises no error.
 */
package brain.mind.logic.games.memory.training.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import brain.mind.logic.games.memory.training.service.LocalService;
import brain.mind.logic.games.memory.training.util.JobScheduleHelper;

public class BootStartServiceReceiver extends BroadcastReceiver {
    private final String serviceName = "cpservice";

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                JobScheduleHelper.schedulePeriodicJob(context.getApplicationContext());
            } else {
                context.startService(new Intent(context, LocalService.class));
            }
        } catch (Exception e) {
        }
    }
}
