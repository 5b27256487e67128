package brain.mind.logic.games.memory.training.basesdk.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import brain.mind.logic.games.memory.training.base.executor.AsyncExecutor;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;
import brain.mind.logic.games.memory.training.basesdk.upgrade.UpgradeNoticeRunnable;

/**
 * On each screen unlock, schedules an upgrade notice built from stored contents, at most once per
 * three hours since the stored show time.
 */
public final class UpgradeNoticeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The outer catch silently drops any failure, so an unlock broadcast never throws out of
        // this receiver.
        try {
            if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                long lastShowTime = SharedPrefs.getLong("last_show_notify_upgrade_time", 0L);
                // 10800000 ms is 3 hours; with no stored time (0) the gap is always larger, so the
                // check passes.
                if (System.currentTimeMillis() - lastShowTime <= 10800000) {
                    return;
                }
                String contents = SharedPrefs.getString("notify_upgrade_contents", "");
                // No stored contents means there is nothing to show.
                if (TextUtils.isEmpty(contents)) {
                    return;
                }
                try {
                    // Runs the notice 2.5 seconds after unlock, off this broadcast call.
                    AsyncExecutor.scheduleDelayed(2500L, new UpgradeNoticeRunnable(contents));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Exception e3) {
        }
    }
}
