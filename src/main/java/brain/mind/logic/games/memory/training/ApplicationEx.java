/*
 * Application subclass that sets up the app's SDKs and managers, but only in the process whose
 * name equals the package name. Other processes of the same app skip all setup, so getInstance
 * returns null there. onCreate finds the current process name, stores the singleton and calls
 * initAll. initAll records the install time on first start, then in a fixed order wires
 * server-config refresh, statistics, ads, keep-alive, a local service, a locale-change receiver,
 * and the game, rating and music managers.
 */
package brain.mind.logic.games.memory.training;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import brain.mind.logic.games.memory.training.ad.AdSetup;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.GameSdk;
import brain.mind.logic.games.memory.training.base.MusicManager;
import brain.mind.logic.games.memory.training.basesdk.serverconfigparam.ServerParamManager;
import brain.mind.logic.games.memory.training.common.AdController;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;
import brain.mind.logic.games.memory.training.judgmentlib.JudgmentManager;
import brain.mind.logic.games.memory.training.rating.RateManager;
import brain.mind.logic.games.memory.training.service.LocalService;
import brain.mind.logic.games.memory.training.util.KeepAliveManager;
import brain.mind.logic.games.memory.training.visualizelib.VisualizeHelper;

import com.stats.sdk.StatsAgent;

import java.util.List;

public class ApplicationEx extends Application {
    private static ApplicationEx instance = null;

    /**
     * Registered in registerLocaleReceiver with a filter holding only ACTION_LOCALE_CHANGED, so
     * every broadcast it receives passes the check and restarts the keep-alive manager.
     */
    private BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_LOCALE_CHANGED)) {
                // 处理系统语言切换事件
                KeepAliveManager.getInstance(getApplicationContext()).start();
            }
        }
    };

    /**
     * Null until onCreate runs in the main process, and stays null in any other process of the
     * app.
     */
    public static ApplicationEx getInstance() {
        return instance;
    }

    public static boolean isTestMode() {
        return false;
    }

    private String mProcessName;


    @Override
    public void onCreate() {
        super.onCreate();

        // Finds this process's name by matching its pid against the running app processes. If the
        // list is null or has no match, the name stays null and no setup happens.
        int mPid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                mActivityManager.getRunningAppProcesses();
        String mProcessName = null;
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo info : appProcesses) {
                if (info.pid == mPid) {
                    mProcessName = info.processName;
                    break;
                }
            }
        }

        this.mProcessName = mProcessName;

        // Sets up only in the main process, whose name is exactly the package name; a process
        // named with a ':suffix' fails the equals check.
        if (!TextUtils.isEmpty(mProcessName) && mProcessName.equals(getPackageName())) {
            ApplicationEx.instance = this;
            initAll();
        }

    }

    public final void initAll() {
        // Records the install time once: the flag is cleared on the same start, so later starts
        // keep the first timestamp. AdSetup's provider reads it back with a default of 0.
        if (SharedPrefs.getBoolean("is_first_start")) {
            SharedPrefs.putBoolean("is_first_start", false);
            SharedPrefs.putLong("brain_pref_key_app_install_time", System.currentTimeMillis());
        }


        // Registers the listener that refreshes ServerParamManager when the scheduler reports new
        // params or a channel change.
        initAdSdk();

        StatsAgent.Builder builder = new StatsAgent.Builder();
        builder.debug = false;
        // Uses the static instance, which onCreate assigns just before calling initAll.
        builder.init(instance, "YOUR_STATS_APP_KEY");

        JudgmentManager.getInstance().context = getApplicationContext();
        VisualizeHelper.getInstance().setContext(getApplicationContext());

        GameSdk.getInstance().init(this);

        // Installs the AdApp providers that InterstitialAdManager.getServerParam falls back on for
        // default params.
        AdSetup.initInterstitialAd(this);

        initKeepAlive();
        startLocalService();
        registerLocaleReceiver();
        AdController.getInstance().initAdCallbacks();

        GameLauncher.setupLaunchListener(this);

        RateManager.getInstance().init(this);

        MusicManager.getInstance().loadTracks();


    }

    // 初始化保活管理器
    private void initKeepAlive() {
        KeepAliveManager keepAliveManager = KeepAliveManager.getInstance(getApplicationContext());
        if (keepAliveManager != null) {
            keepAliveManager.init(this);
        }
    }

    private void initAdSdk() {
        brain.mind.logic.games.memory.training.basesdk.ServerParamScheduler.getInstance().init(this,
                new brain.mind.logic.games.memory.training.basesdk.ServerParamScheduler.ServerParamListener() {
            @Override
            public void onServerParamRefresh() {
                ServerParamManager.refreshParams();
            }
            @Override
            public void onChannelChanged() {
                ServerParamManager.fetchParamsIfDue(false);
            }
        });
    }

    // 注册语言切换的广播监听
    private void registerLocaleReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        registerReceiver(localeReceiver, filter);
    }

    private void startLocalService() {
        // Started only below Android 8.0; the platform limits background service starts from that
        // version on, so the call is skipped there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(new Intent(this, LocalService.class));
        }
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated process environments, so on devices the
        // receiver stays registered for the life of the process.
        unregisterReceiver(localeReceiver);
    }
}
