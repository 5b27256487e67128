/*
 * Handles system-dialog broadcasts, and LocalService registers it for CLOSE_SYSTEM_DIALOGS. Each
 * broadcast first attaches ServiceTracker to the application instance, and then the "reason" extra
 * is compared against the home-key and recent-apps values.
 */
package brain.mind.logic.games.memory.training.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.service.tracker.ServiceTracker;

import brain.mind.logic.games.memory.training.ApplicationEx;

public final class SystemDialogReceiver extends BroadcastReceiver {
    String reasonKey = "reason";
    String homeKeyValue = "homekey";
    String recentAppsValue = "recentapps";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // This runs before the action check, so it happens for any intent delivered here, not only
        // for CLOSE_SYSTEM_DIALOGS.
        ServiceTracker.attach(ApplicationEx.getInstance());
        if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(action)) {
            String stringExtra = intent.getStringExtra(this.reasonKey);
            if (TextUtils.equals(stringExtra, this.homeKeyValue)) {
            } else if (TextUtils.equals(stringExtra, this.recentAppsValue)) {
            }
        }
    }
}
