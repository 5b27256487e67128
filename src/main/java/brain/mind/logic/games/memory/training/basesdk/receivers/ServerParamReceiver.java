package brain.mind.logic.games.memory.training.basesdk.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import brain.mind.logic.games.memory.training.base.executor.AsyncExecutor;
import brain.mind.logic.games.memory.training.basesdk.ServerParamScheduler;
import brain.mind.logic.games.memory.training.basesdk.analytics.ChannelAnalytics;

/**
 * Handles the repeating refresh broadcast that ServerParamScheduler schedules: on the background
 * executor it notifies the listener, then runs ChannelAnalytics' daily channel check.
 */
public final class ServerParamReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Ignores any other action this receiver might get.
        if ("android.intent.action.REFRESH_SERVER_PARAM".equals(intent.getAction())) {
            AsyncExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    // Requires ServerParamScheduler.init to have set the listener first.
                    ServerParamScheduler.getInstance().listener.onServerParamRefresh();
                    // Posts only if no channel request has succeeded today.
                    ChannelAnalytics.refreshChannelData();
                }
            });
        }
    }
}
