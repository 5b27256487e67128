package brain.mind.logic.games.memory.training.basesdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import brain.mind.logic.games.memory.training.basesdk.analytics.ChannelAnalytics;
import brain.mind.logic.games.memory.training.basesdk.receivers.InstallReferrerReceiver;
import brain.mind.logic.games.memory.training.basesdk.receivers.ServerParamReceiver;
import brain.mind.logic.games.memory.training.basesdk.receivers.UpgradeNoticeReceiver;

/**
 * Schedules the repeating refresh of the server params and hands each refresh, and each change of
 * channel, to its listener (the params themselves are kept by serverconfigparam.ServerParamManager).
 * Process-wide singleton; init must run before any receiver or callback reads listener, which is
 * otherwise null.
 */
public class ServerParamScheduler {
    /**
     * Created on the first getInstance call and never cleared.
     */
    private static ServerParamScheduler instance;
    /**
     * The singleton holds this context for the life of the process, so whatever init is given
     * stays reachable.
     */
    private Context context;
    public ServerParamListener listener;

    public interface ServerParamListener {
        void onChannelChanged();

        void onServerParamRefresh();
    }

    private ServerParamScheduler() {
    }

    /**
     * Creation and read happen under the class lock, so concurrent first calls still get one
     * instance.
     */
    public static ServerParamScheduler getInstance() {
        ServerParamScheduler scheduler;
        synchronized (ServerParamScheduler.class) {
            if (instance == null) {
                instance = new ServerParamScheduler();
            }
            scheduler = instance;
        }
        return scheduler;
    }

    /**
     * Repeats every 5400000 ms (90 minutes) from the wall-clock time "after", waking the device if
     * needed.
     */
    private void scheduleAlarm(long after) {
        // "alarm" is the value of Context.ALARM_SERVICE.
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService("alarm");
        // This broadcast uses a custom action. The ServerParamReceiver registered in
        // registerReceivers listens for it.
        Intent intent = new Intent("android.intent.action.REFRESH_SERVER_PARAM");
        // Request code 22 with FLAG_UPDATE_CURRENT reuses the same PendingIntent, so
        // calling again replaces the earlier alarm rather than adding another.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, after, 5400000L, PendingIntent.getBroadcast(this.context, 22, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Registered at runtime on the given context, so these receivers only fire while that context
     * lives; each init call registers a fresh set.
     */
    private static void registerReceivers(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        InstallReferrerReceiver installReferrerReceiver = new InstallReferrerReceiver();
        intentFilter.addAction("com.android.vending.INSTALL_REFERRER");
        context.registerReceiver(installReferrerReceiver, intentFilter);
        IntentFilter intentFilter2 = new IntentFilter();
        UpgradeNoticeReceiver upgradeNoticeReceiver = new UpgradeNoticeReceiver();
        // USER_PRESENT is sent after each unlock, so UpgradeNoticeReceiver runs once per unlock
        // while registered.
        intentFilter2.addAction("android.intent.action.USER_PRESENT");
        context.registerReceiver(upgradeNoticeReceiver, intentFilter2);
        IntentFilter intentFilter3 = new IntentFilter();
        ServerParamReceiver serverParamReceiver = new ServerParamReceiver();
        intentFilter3.addAction("android.intent.action.REFRESH_SERVER_PARAM");
        context.registerReceiver(serverParamReceiver, intentFilter3);
    }

    private void scheduleRefresh() {
        // First refresh fires one minute from now, then every 90 minutes.
        scheduleAlarm(System.currentTimeMillis() + 60000);
    }

    /**
     * Order matters: the listener is set before the receivers and alarm can call back into it.
     */
    public final void init(Context context, ServerParamListener serverParamListener) {
        this.context = context;
        this.listener = serverParamListener;
        // Receivers are registered before the alarm is set, so the refresh due a minute later
        // finds its listener.
        registerReceivers(context);
        scheduleRefresh();
        // The referrer fetch starts last, after the listener is set.
        ChannelAnalytics.fetchInstallReferrer(context);
    }
}
