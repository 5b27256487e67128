package brain.mind.logic.games.memory.training.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * Keeps the background service going. Before Android O the application starts LocalService
 * itself; from O on a periodic job starts it.
 */
public final class KeepAliveManager {
    private static KeepAliveManager instance;
    /**
     * The locale at the last start.
     */
    public Locale locale;
    private Context context;

    private KeepAliveManager(Context context) {
        // The application context is kept so that the singleton never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Once the instance exists, the context passed to later calls is ignored.
     */
    public static synchronized KeepAliveManager getInstance(Context context) {
        if (instance == null) {
            instance = new KeepAliveManager(context);
        }
        return instance;
    }

    public void init(Application application) {
        context = application;
        start();
    }

    public void start() {
        // Read again on every start. Below O nothing is scheduled here.
        locale = context.getResources().getConfiguration().locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            JobScheduleHelper.schedulePeriodicJob(context);
        }
    }
}
