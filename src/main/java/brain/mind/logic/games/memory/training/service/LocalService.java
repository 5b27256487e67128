/*
 * Long-running service that sets up the app's background broadcast handling and notification
 * toolbar. onCreate records the instance, registers CommonReceiver and SystemDialogReceiver on the
 * application context and a locale receiver on the service itself. It then arms a repeating
 * COMMON_CHECK_24 alarm and starts analytics, a delayed toolbar and a server-parameter refresh;
 * onDestroy undoes the three registrations. onStartCommand refreshes analytics on every start and,
 * below Android 8.0, promotes the service to the foreground.
 */
package brain.mind.logic.games.memory.training.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.service.tracker.ServiceTracker;

import brain.mind.logic.games.memory.training.ApplicationEx;
import brain.mind.logic.games.memory.training.KeepLive;
import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.activity.MainActivity;
import brain.mind.logic.games.memory.training.base.executor.AsyncExecutor;
import brain.mind.logic.games.memory.training.basesdk.analytics.ChannelAnalytics;
import brain.mind.logic.games.memory.training.basesdk.serverconfigparam.ServerParamManager;
import brain.mind.logic.games.memory.training.notification.GameToolBarNotification;
import brain.mind.logic.games.memory.training.receiver.CommonReceiver;
import brain.mind.logic.games.memory.training.receiver.SystemDialogReceiver;

import java.lang.reflect.InvocationTargetException;

public class LocalService extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while a service instance is
     * alive.
     */
    private static LocalService instance;
    private CommonReceiver commonReceiver;
    private SystemDialogReceiver systemDialogReceiver;
    ServiceBinder binder;

    /**
     * Binder handed to clients by onBind; its only method reports the simple class name
     * "LocalService".
     */
    final class ServiceBinder extends KeepLive.Stub {
        @Override // brain.mind.logic.games.memory.training.KeepLive
        public final String getKeepLiveTag() throws RemoteException {
            return LocalService.class.getSimpleName();
        }
    }

    /**
     * Unlike the other two receivers, this one is registered on the service's own context, so
     * onDestroy unregisters it there too.
     */
    private BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if ("android.intent.action.LOCALE_CHANGED".equals(intent.getAction())) {
                try {
                    // Rebuild the toolbar so it picks up the new locale
                    GameToolBarNotification.getInstance().cancelToolBar(LocalService.this);
                    GameToolBarNotification.getInstance().showToolBar(LocalService.this);
                } catch (Exception ignored) {
                }
            }
        }
    };

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        // The system runs onCreate before onBind, so binder is already set when a client binds.
        return this.binder;
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.binder = new ServiceBinder();
        ServiceTracker.attach(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        this.systemDialogReceiver = new SystemDialogReceiver();
        // Registered on the application context, so onDestroy must unregister it through the same
        // ApplicationEx instance.
        ApplicationEx.getInstance().registerReceiver(this.systemDialogReceiver, intentFilter);
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("android.intent.action.RANDOM_CALLER_24");
        intentFilter2.addAction("android.intent.action.COMMON_CHECK_24");
        intentFilter2.addAction("android.intent.action.DREAMING_STARTED");
        intentFilter2.addAction("android.intent.action.DREAMING_STOPPED");
        intentFilter2.addAction("android.intent.action.USER_PRESENT");
        intentFilter2.addAction("android.intent.action.BATTERY_CHANGED");
        this.commonReceiver = new CommonReceiver();
        ApplicationEx.getInstance().registerReceiver(this.commonReceiver, intentFilter2);
        IntentFilter locale_filter = new IntentFilter();
        locale_filter.addAction("android.intent.action.LOCALE_CHANGED");
        registerReceiver(localeReceiver, locale_filter);
        // The first alarm is one minute from now, in wall-clock milliseconds to match RTC_WAKEUP.
        // The PendingIntent uses request code 22 with FLAG_UPDATE_CURRENT, so each onCreate
        // replaces the same alarm rather than adding another. 5400000 ms is the 90-minute
        // interval.
        long firstCheckTime = System.currentTimeMillis() + 60000;
        // Fire COMMON_CHECK_24 every 90 minutes, starting in one minute
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP, firstCheckTime, 5400000, PendingIntent.getBroadcast(this, 22, new Intent("android.intent.action.COMMON_CHECK_24"), PendingIntent.FLAG_UPDATE_CURRENT));
        ChannelAnalytics.postAnalyticsIfNewDay();
        // The toolbar appears 2500 ms after creation, scheduled on AsyncExecutor rather than shown
        // inside onCreate itself.
        AsyncExecutor.scheduleDelayed(2500L, new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                GameToolBarNotification.getInstance().showToolBar(LocalService.this);
            }
        });
        // Called unconditionally here, whereas CommonReceiver skips refreshes within four minutes
        // of install.
        ServerParamManager.refreshParams();
    }


    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
        ServiceTracker.detach(this);
        instance = null;
        // Each receiver is unregistered through the same context it was registered on in onCreate.
        ApplicationEx.getInstance().unregisterReceiver(this.commonReceiver);
        ApplicationEx.getInstance().unregisterReceiver(this.systemDialogReceiver);
        unregisterReceiver(localeReceiver);
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification;
        // Runs on every start request, including repeated startService calls that do not recreate
        // the service.
        ChannelAnalytics.refreshAnalytics();
        // From Android 8.0 the method returns before startForeground, so the service is not
        // promoted there. START_STICKY asks the system to recreate the service after it is killed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Service.START_STICKY;
        }
        // Before Honeycomb there is no Notification.Builder, so the text is filled in through
        // setLatestEventInfo looked up by reflection. Any reflection failure is ignored, and the
        // notification then has only its icon.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            notification = new Notification();
            notification.icon = R.mipmap.ic_launcher;
            try {
                notification.getClass().getMethod("setLatestEventInfo", Context.class, CharSequence.class, CharSequence.class, PendingIntent.class).invoke(notification, this, "Foreground Service Started.", "Foreground service", null);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e2) {
            } catch (IllegalArgumentException e3) {
            } catch (InvocationTargetException e4) {
            }
        } else {
            Intent mainIntent = new Intent(this, MainActivity.class);
            // Tapping the notification opens MainActivity through a PendingIntent with request
            // code 0 and no flags.
            notification = new Notification.Builder(this).setContentIntent(PendingIntent.getActivity(this, 0, mainIntent, 0)).setSmallIcon(R.drawable.icon_small_launcher).setAutoCancel(true).setContentTitle(getString(R.string.app_name)).build();
        }
        // The notification id must not be 0 for startForeground. 1000 is the id that later notify
        // calls would use to update this notification.
        startForeground(1000, notification);
        return START_STICKY;
    }
}
