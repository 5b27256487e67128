/*
 * Home screen with a play button that starts one randomly chosen game, a link to the performance
 * screen and a right-side drawer menu. onCreate counts the visit, wires the click and drawer
 * listeners, draws the random game index, registers for FinishEvent, records the entry time and
 * attaches an interstitial ad listener for the position named in the launching intent. The drawn
 * index is shared between pickRandomGame and the play click, and is redrawn when a new intent
 * arrives from the result ad position. The back key first closes an open drawer; otherwise two
 * presses within two seconds are needed to exit.
 */
package brain.mind.logic.games.memory.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.ad.interstitial.InterstitialAdManager;
import brain.mind.logic.games.memory.training.ad.interstitial.InterstitialAdPosition;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.base.util.NotchUtils;
import brain.mind.logic.games.memory.training.base.util.StatusBarUtils;
import brain.mind.logic.games.memory.training.basesdk.analytics.ChannelAnalytics;
import brain.mind.logic.games.memory.training.event.app.FinishEvent;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;
import brain.mind.logic.games.memory.training.util.VercodeChecker;
import brain.mind.logic.games.memory.training.view.SideslipMenu;

import com.android.ad.interstitalAd.callback.AdEventListener;
import com.app.exit.AppExitHelper;
import com.kibana.utils.KibanaUtils;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements View.OnClickListener, SideslipMenu.SideslipListener {
    /**
     * Becomes true once an interstitial attached through showInterstitialAd reports that it was
     * closed.
     */
    private boolean adShown;
    private TextView playGameText;
    SideslipMenu sideslipMenu;
    private DrawerLayout drawerLayout;
    private LinearLayout rightDrawer;
    /**
     * Index into GameType.values() drawn by pickRandomGame and handed to GameLauncher.playGame on
     * a play click; it keeps its value until the next draw.
     */
    private int randomGameIndex;
    private boolean resumed;
    /**
     * Time of the last back press that showed the quit hint; starting at 0 makes the first press
     * fall far outside the exit window.
     */
    private long lastBackPressTime = 0;
    /**
     * Set true in onResume and false in onPause and onDestroy.
     */
    public static  boolean isForeground = false;

    /**
     * Window in milliseconds within which a second back press exits the app.
     */
    private final long exitIntervalMs = 2000;

    /**
     * A null position, which is what an intent without the extra yields, attaches no listener.
     */
    private void showInterstitialAd(final InterstitialAdPosition position) { //播放插屏动画
        if (position == null) return;
        InterstitialAdManager.setAdListener(position, new AdEventListener() {
            @Override
            public final void onAdShown() {}
            @Override
            public final void onAdFailed() {}
            @Override
            public final void onAdClosed() {
                // Only onAdClosed changes state; a show or failure leaves adShown as it was.
                adShown = true;
                // Only the splash position records its close time in preferences; closes at other
                // positions store nothing.
                if (position == InterstitialAdPosition.POSITION_INTERSTITIAL_AD_SPLASH)
                    SharedPrefs.putLong("android_last_show_splash_ad_time", System.currentTimeMillis());
            }
        });
    }

    /**
     * Draws a uniform index over every GameType value and keeps it in randomGameIndex for the play
     * button, so the game is chosen here, not at click time.
     */
    private GameType pickRandomGame() {
        GameType[] values = GameType.values();
        randomGameIndex = new Random().nextInt(values.length);
        return values[randomGameIndex];
    }

    /**
     * Closes the right drawer only if it is open, and reports whether it was, so onBackPressed can
     * spend the press on the drawer instead of on the exit count.
     */
    private boolean closeDrawer() {
        boolean opened = drawerLayout.isDrawerOpen(rightDrawer);
        if (opened) drawerLayout.closeDrawer(rightDrawer);
        return opened;
    }

    @Override
    public final void onSideslipClosed() {
        closeDrawer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FinishEvent finishEvent) {
        finish();
    }

    /**
     * The status bar spacer view is shown only on devices with a notch; the check is made once the
     * window is attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        boolean hasStatusBar = NotchUtils.hasNotch(this);
        findViewById(R.id.status_bar_height_view).setVisibility(hasStatusBar ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        long backPressTime = System.currentTimeMillis();
        if (closeDrawer())
            return;
        // Example: a press at 10000 ms after one at 8500 ms gives a gap of 1500, below 2000, so
        // the app exits; a press at 11000 ms after one at 8500 ms gives 2500, so the hint is shown
        // again and the timer restarts.
        if (backPressTime - lastBackPressTime < exitIntervalMs) {
            // An activity that is already finishing neither exits a second time nor shows the
            // toast.
            if (!isFinishing()) {
                KibanaUtils.onOldEvent("ExitApplication");
                finish();
                AppExitHelper.get(this).exit();
            }
        } else {
            lastBackPressTime = backPressTime;
            if (!isFinishing())
                Toast.makeText(this, getResources().getString(R.string.quithint), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                openSideslip(view);
                break;
            case R.id.tv_play_game:
                // Plays the game drawn earlier, not a fresh one; a new draw happens only in
                // onCreate or after an intent from the result ad position.
                GameLauncher.playGame(this, randomGameIndex);
                break;
            case R.id.tv_performance:
                startActivity(new Intent(this, PerformanceActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // The visit counter gains one per creation, or two when it is still 0 and VercodeChecker
        // reports a version change: 0 becomes 1 and then 2 on store.
        long visitorCount = SharedPrefs.getLong("brain_perf_key_visit_count", 0L);
        if (visitorCount == 0L && VercodeChecker.isVersionChanged()) ++visitorCount;
        SharedPrefs.putLong("brain_perf_key_visit_count", ++visitorCount);
        drawerLayout = findViewById(R.id.main_drawer_layout);
        rightDrawer = findViewById(R.id.right_drawer);
        playGameText = findViewById(R.id.tv_play_game);
        playGameText.setOnClickListener(this);
        findViewById(R.id.tv_performance).setOnClickListener(this);
        findViewById(R.id.iv_menu).setOnClickListener(this);
        // The menu reports back through onSideslipClosed, which closes the drawer.
        sideslipMenu = new SideslipMenu(this);
        sideslipMenu.listener = this;
        // Each time the drawer opens, the menu refreshes its content.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public final void onDrawerOpened(View drawerView) {
                if (sideslipMenu != null) {
                    sideslipMenu.refresh();
                }
            }

            @Override
            public final void onDrawerClosed(View drawerView) { }
        });
        // Draws an index before any click, so the play button always has a game to launch.
        pickRandomGame();
        // EventBus throws on a second registration of the same subscriber, so registration runs
        // only when needed.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        SharedPrefs.putLong("brain_pref_key_last_enter_app_time", System.currentTimeMillis());
        // The ad position comes from the intent extra and may be absent.
        showInterstitialAd((InterstitialAdPosition) getIntent().getSerializableExtra("interstitial_ad_position"));
        // A launch by the user begins here; a screen recreated from its saved state is none.
        if (bundle == null) ChannelAnalytics.incrementLaunchCount();
        ChannelAnalytics.postAnalyticsIfNewDay();
        KibanaUtils.onOldEvent("channel---" + ChannelAnalytics.getChannel());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isForeground = false;
        // Mirrors the registration in onCreate, so FinishEvent no longer reaches a destroyed
        // screen.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        InterstitialAdPosition position = (InterstitialAdPosition) intent.getSerializableExtra("interstitial_ad_position");
        showInterstitialAd(position);
        // Only a return from the result ad position redraws the game, so the play button offers a
        // new game after a result.
        if (position == InterstitialAdPosition.POSITION_INTERSTITIAL_AD_RESULT) pickRandomGame();
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
        // The drawer is closed on pause, so the screen comes back with it shut.
        closeDrawer();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Immersive mode is reapplied on every resume.
        StatusBarUtils.applyImmersive(this);
        isForeground = true;
        resumed = true;
        KibanaUtils.onOldEvent("MainActivity-Main-showMain");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start: debug logging off, then initialize with 2, then onStart, in that
        // order.
        KibanaUtils.setDebugEnable(false);
        KibanaUtils.initialize(2);
        KibanaUtils.onStart();
    }

    /**
     * Hides the soft keyboard of the anchor's window; a null anchor skips that step. It logs the
     * event and opens the drawer only if it is not already open.
     */
    public void openSideslip(View anchor) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (null != anchor) imm.hideSoftInputFromWindow(anchor.getWindowToken(), 0);
        KibanaUtils.onOldEvent("MainActivity--Main--OpenSlidingMenu");
        if (!drawerLayout.isDrawerOpen(rightDrawer))
            drawerLayout.openDrawer(rightDrawer);
    }
}
