/*
 * Runnable that posts one notification carrying the given upgrade text. Tapping it opens the app's
 * market page, and it dismisses itself. It then stores the time it was shown under
 * last_show_notify_upgrade_time.
 */
package brain.mind.logic.games.memory.training.basesdk.upgrade;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import brain.mind.logic.games.memory.training.ApplicationEx;
import brain.mind.logic.games.memory.training.notification.GameToolBarNotification;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;
import brain.mind.logic.games.memory.training.util.IntentUtil;

/**
 * Shows the stored upgrade notice as a notification that opens the app's store page, and records
 * when it showed.
 */
public final class UpgradeNoticeRunnable implements Runnable {
    /**
     * A fixed id means a later notice replaces the one still showing instead of adding a second.
     */
    private static final int NOTIFICATION_ID = 1002;
    private static final String CHANNEL_ID = "upgrade_notice";
    private final String contents;

    public UpgradeNoticeRunnable(String contents) {
        this.contents = contents;
    }

    @Override
    public void run() {
        Context context = ApplicationEx.getInstance();
        // NEW_TASK is required because the intent is started from the application context, not
        // from an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, IntentUtil.getMarketUri(context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Notification notification = GameToolBarNotification.newBuilder(context, CHANNEL_ID,
                NotificationManager.IMPORTANCE_DEFAULT, intent)
                .setContentText(contents)
                .setAutoCancel(true)
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
        // Stored in milliseconds since the epoch, after notify has been called.
        SharedPrefs.putLong("last_show_notify_upgrade_time", System.currentTimeMillis());
    }
}
