/*
 * Posts and removes one ongoing, low-importance notification whose tap opens MainActivity.
 * showToolBar returns early unless the server parameter allows it. It then builds through the
 * static newBuilder, which on Android O and later first registers the channel, then sets the app
 * icon, the app name and a pending intent. It posts under a fixed id, and cancelToolBar removes
 * that same id, so both methods must keep sharing NOTIFICATION_ID.
 */
package brain.mind.logic.games.memory.training.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.activity.MainActivity;
import brain.mind.logic.games.memory.training.basesdk.serverconfigparam.ServerParamManager;

/**
 * The persistent "toolbar" notification that opens the home screen; shown only when the server
 * parameter asks for it.
 */
public final class GameToolBarNotification {
    /**
     * Shared by show and cancel; posting again under the same id replaces the earlier notification
     * instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "game_tool_bar";
    private static GameToolBarNotification instance;

    private GameToolBarNotification() {
    }

    public static synchronized GameToolBarNotification getInstance() {
        if (instance == null) {
            instance = new GameToolBarNotification();
        }
        return instance;
    }

    public void showToolBar(Context context) {
        if (!ServerParamManager.isShowToolBar()) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setOngoing keeps the user from swiping the notification away, so only cancelToolBar
        // removes it.
        Notification notification = newBuilder(context, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW, intent)
                .setOngoing(true)
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
    }

    /**
     * A notification with the app's icon and name that opens the given intent, in its own channel
     * on Android O and later.
     */
    public static Notification.Builder newBuilder(Context context, String channelId, int importance, Intent intent) {
        Notification.Builder builder;
        // Android O and later need the channel before posting; creating a channel whose id already
        // exists updates it rather than adding a copy, so this may run on every show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(channelId, context.getString(R.string.app_name), importance));
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes calls with matching intents share one
        // pending intent, a later call replacing its extras.
        return builder.setSmallIcon(R.drawable.icon_small_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public void cancelToolBar(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }
}
