/*
 * Reacts to the broadcasts LocalService registers it for, choosing work purely by the intent
 * action. COMMON_CHECK_24 triggers a background refresh of server parameters, and the dreaming and
 * user-present actions keep a day-dream flag in SharedPrefs up to date. Each action is tested
 * separately rather than in an else chain, and any exception inside onReceive or the background
 * task is swallowed.
 */
package brain.mind.logic.games.memory.training.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import brain.mind.logic.games.memory.training.base.executor.AsyncExecutor;
import brain.mind.logic.games.memory.training.basesdk.serverconfigparam.ServerParamManager;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;

public final class CommonReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // The refresh runs on AsyncExecutor rather than inline, so onReceive returns quickly
            // on the main thread. This action arrives from the repeating alarm that LocalService
            // arms.
            if ("android.intent.action.COMMON_CHECK_24".equals(intent.getAction())) {
                AsyncExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            // Only refresh once at least four minutes have passed since install
                            if (System.currentTimeMillis() - SharedPrefs.getLong("brain_pref_key_app_install_time", System.currentTimeMillis()) >= 240000) {
                                ServerParamManager.refreshParams();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
            if ("android.intent.action.RANDOM_CALLER_24".equals(intent.getAction())) {
            }
            // The day-dream flag is set true only here. DREAMING_STOPPED and USER_PRESENT both
            // reset it to false, so unlocking the device clears it even if no stop broadcast
            // arrived.
            if ("android.intent.action.DREAMING_STARTED".equals(intent.getAction())) {
                SharedPrefs.putBoolean("brain_pref_key_day_dream_status", true);
            }
            if ("android.intent.action.DREAMING_STOPPED".equals(intent.getAction())) {
                SharedPrefs.putBoolean("brain_pref_key_day_dream_status", false);
            }
            if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                intent.getIntExtra("plugged", -1);
            }
            if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                SharedPrefs.putBoolean("brain_pref_key_day_dream_status", false);
            }
        } catch (Exception e) {
        }
    }
}
