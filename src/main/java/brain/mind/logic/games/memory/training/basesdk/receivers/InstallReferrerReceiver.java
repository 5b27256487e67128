/*
 * Handles the store's install-referrer broadcast. It keeps the referrer in SharedPrefs under
 * install_referrer, then hands a channel refresh to AsyncExecutor.
 */
package brain.mind.logic.games.memory.training.basesdk.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import brain.mind.logic.games.memory.training.base.executor.AsyncExecutor;
import brain.mind.logic.games.memory.training.basesdk.analytics.ChannelAnalytics;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;

/**
 * Stores the referrer of the store's install broadcast and asks the server for the channel.
 */
public final class InstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (!"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            return;
        }
        String referrer = intent.getStringExtra("referrer");
        // A null or empty referrer returns early, so a value stored earlier is not overwritten and
        // no refresh is queued.
        if (TextUtils.isEmpty(referrer)) {
            return;
        }
        // The referrer is stored first; only after that is the refresh queued.
        SharedPrefs.putString("install_referrer", referrer);
        AsyncExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                ChannelAnalytics.refreshChannelData();
            }
        });
    }
}
