/*
 * The three pages sit in a NotScrollViewPager in fixed order: 0 games, 1 performance, 2 workout.
 * Tab clicks switch pages, and one page change listener updates the tab icons, the label alpha and
 * the page title. handleIntent selects the page named in the intent, then after 200 ms runs the
 * listener itself unless the pager already did, with ignorePageSelected as the signal between the
 * two. Back closes an open drawer first; otherwise two presses within two seconds exit. onCreate
 * also counts the visit, attaches an interstitial listener and registers for FinishEvent.
 */
package brain.mind.logic.games.memory.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.ui.GamePagerAdapter;
import brain.mind.logic.games.memory.training.ad.interstitial.InterstitialAdManager;
import brain.mind.logic.games.memory.training.ad.interstitial.InterstitialAdPosition;
import brain.mind.logic.games.memory.training.base.executor.AsyncExecutor;
import brain.mind.logic.games.memory.training.base.util.StatusBarUtils;
import brain.mind.logic.games.memory.training.basesdk.analytics.ChannelAnalytics;
import brain.mind.logic.games.memory.training.event.app.FinishEvent;
import brain.mind.logic.games.memory.training.main.GamesFragment;
import brain.mind.logic.games.memory.training.main.PerformanceFragment;
import brain.mind.logic.games.memory.training.main.WorkoutFragment;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;
import brain.mind.logic.games.memory.training.util.VercodeChecker;
import brain.mind.logic.games.memory.training.view.NotScrollViewPager;
import brain.mind.logic.games.memory.training.view.SideslipMenu;
import brain.mind.logic.games.memory.training.view.weekcalender.WeekCalender;

import com.android.ad.interstitalAd.callback.AdEventListener;
import com.app.exit.AppExitHelper;
import com.kibana.utils.KibanaUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Older tabbed home screen: a view pager of games, performance and workout pages with a left drawer menu.
 */
public class OldMainActivity extends BaseActivity implements View.OnClickListener, SideslipMenu.SideslipListener {
    /**
     * onPageSelected sets this to true; the delayed task in handleIntent checks it and resets it
     * to false. Example: on page 0 with an intent for page 1, the pager fires onPageSelected, so
     * the flag is set and the task only clears it. With an intent for page 0, no selection is
     * reported, so the task calls the listener to set the tabs and title.
     */
    boolean ignorePageSelected;
    private View layoutGames;
    /**
     * The page 2 fragment; its week calendar is moved to its last week whenever the pager starts
     * settling.
     */
    WorkoutFragment calendarFragment;
    private RelativeLayout sideslipButton;
    SideslipMenu sideslipMenu;
    private DrawerLayout drawerLayout;
    private LinearLayout leftDrawer;
    TextView pageTitle;
    private PerformanceFragment performanceFragment;
    private View layoutPerformance;
    private View layoutWorkout;
    NotScrollViewPager viewPager;
    private boolean resumed;
    private long lastBackPressTime = 0;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private GamePagerAdapter pagerAdapter;
    /**
     * Kept in page order; its size bounds the page index accepted by handleIntent.
     */
    private List<Fragment> fragments;
    private GamesFragment gamesFragment;
    /**
     * Current page, written by handleIntent and by onPageSelected.
     */
    public int selectedIndex;
    public static  boolean isForeground = false;

    private final long exitIntervalMs = 2000;
    /**
     * Becomes true once an interstitial attached through showInterstitialAd reports that it was
     * closed.
     */
    private boolean interstitialShown;

    private void handleIntent(Intent intent) {
        // A missing extra defaults to 255; an index past the last page falls back to page 0.
        selectedIndex = intent.getIntExtra("main_fragment_index", 255);
        if (selectedIndex >= fragments.size()) selectedIndex = 0;
        // False switches pages without an animation.
        viewPager.setCurrentItem(selectedIndex, false);
        // The delay gives the pager time to report the selection before the task checks the flag.
        AsyncExecutor.postMainDelayed(200L, new Runnable() {
            @Override
            public void run() {
                if (!ignorePageSelected) {
                    pageChangeListener.onPageSelected(selectedIndex);
                }
                ignorePageSelected = false;
            }
        });
    }

    /**
     * The listener only records that an ad was closed; show and failure events change nothing.
     */
    private void showInterstitialAd(InterstitialAdPosition position) {
        InterstitialAdManager.setAdListener(position, new AdEventListener() {
            @Override
            public final void onAdShown() {

            }

            @Override
            public final void onAdFailed() {

            }

            @Override
            public final void onAdClosed() {
                interstitialShown = true;
            }
        });
    }

    /**
     * Closes the left drawer only if it is open, and reports whether it was, so onBackPressed can
     * spend the press on the drawer.
     */
    private boolean closeLeftDrawer() {
        boolean opened = drawerLayout.isDrawerOpen(leftDrawer);
        if (opened) drawerLayout.closeDrawer(leftDrawer);
        return opened;
    }

    @Override
    public final void onSideslipClosed() {
        // Logs the close before shutting the drawer when the menu asks to close.
        KibanaUtils.onOldEvent("MainActivity--Main--CloseSlidingMenu");
        closeLeftDrawer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FinishEvent finishEvent) {
        finish();
    }

    @Override
    public void onBackPressed() {
        long backPressTime = System.currentTimeMillis();
        if (closeLeftDrawer())
            return;
        // Example: presses at 8500 ms and then 10000 ms are 1500 apart, below 2000, so the app
        // exits; a gap of 2500 shows the hint again and restarts the timer.
        if (backPressTime - lastBackPressTime < exitIntervalMs) {
            // An activity that is already finishing neither exits again nor shows the toast.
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
        // The tab ids map to pages 0, 1 and 2, matching the order of the fragment list; the
        // animated switch reaches onPageSelected, which restyles the tabs.
        switch (view.getId()) {
            case R.id.layout_games:
                viewPager.setCurrentItem(0);
                break;
            case R.id.layout_performance:
                viewPager.setCurrentItem(1);
                break;
            case R.id.layout_workout:
                viewPager.setCurrentItem(2);
                break;
            case R.id.sideslip_menu:
                openSideslip(view);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_old_main);
        // The counter gains one per creation, or two when it is 0 and VercodeChecker reports a
        // version change: 0 becomes 1 and then 2 on store.
        long visitorCount = SharedPrefs.getLong("brain_perf_key_visit_count", 0L);
        if (visitorCount == 0L && VercodeChecker.isVersionChanged()) ++visitorCount;
        SharedPrefs.putLong("brain_perf_key_visit_count", ++visitorCount);
        // The white status bar is applied here and again on each drawer open and close.
        StatusBarUtils.applyStatusBar(this, R.color.white);
        SharedPrefs.putLong("brain_pref_key_last_enter_app_time", System.currentTimeMillis());
        showInterstitialAd((InterstitialAdPosition) getIntent().getSerializableExtra("interstitial_ad_position"));
        drawerLayout = findViewById(R.id.main_drawer_layout);
        leftDrawer = findViewById(R.id.left_drawer);
        viewPager = findViewById(R.id.viewpager);
        pageTitle = findViewById(R.id.tv_page_title);
        sideslipButton = findViewById(R.id.sideslip_menu);
        layoutGames = findViewById(R.id.layout_games);
        layoutWorkout = findViewById(R.id.layout_workout);
        layoutPerformance = findViewById(R.id.layout_performance);
        gamesFragment = new GamesFragment();
        performanceFragment = new PerformanceFragment();
        // The order of addition fixes the page indices used by the tabs, the titles and the intent
        // index.
        fragments = new ArrayList<>();
        fragments.add(gamesFragment);
        fragments.add(performanceFragment);
        calendarFragment = new WorkoutFragment();
        fragments.add(calendarFragment);
        pagerAdapter = new GamePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                // Tells a pending handleIntent task that a selection has already been handled.
                ignorePageSelected = true;
                selectedIndex = pos;
                ((ImageView) findViewById(R.id.iv_games)).setImageResource(selectedIndex == 0 ? R.drawable.icon_game_selected : R.drawable.icon_game_unselected);
                ((ImageView) findViewById(R.id.iv_workout)).setImageResource(selectedIndex == 2 ? R.drawable.icon_workout_selected : R.drawable.icon_workout_unselected);
                ((ImageView) findViewById(R.id.iv_performance)).setImageResource(selectedIndex == 1 ? R.drawable.icon_status_selected : R.drawable.icon_status_unselected);
                // The selected tab label is drawn at 0.7 alpha and the others at 0.3; tv_train
                // belongs to the workout page, index 2.
                findViewById(R.id.tv_games).setAlpha(selectedIndex == 0 ? 0.7f : 0.3f);
                findViewById(R.id.tv_train).setAlpha(selectedIndex == 2 ? 0.7f : 0.3f);
                findViewById(R.id.tv_performance).setAlpha(selectedIndex == 1 ? 0.7f : 0.3f);
                // An index outside 0 to 2 leaves the title unchanged.
                switch (pos) {
                    case 0:
                        pageTitle.setText(R.string.page_title_games);
                        break;
                    case 1:
                        pageTitle.setText(R.string.performance_des);
                        break;
                    case 2:
                        pageTitle.setText(R.string.page_title_workout);
                        break;
                }
            }

            // Runs on every scroll callback, so the keyboard is hidden as soon as a page starts to
            // move.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(viewPager.getWindowToken(), 0);
            }

            @Override
            public void onPageScrollStateChanged(int pos) {
                // The argument is a scroll state, not a page: 2 equals
                // ViewPager.SCROLL_STATE_SETTLING, so this runs whenever the pager settles,
                // whatever the page.
                if (pos == 2 && calendarFragment != null) {
                    WorkoutFragment calendarFragment = OldMainActivity.this.calendarFragment;
                    if (calendarFragment.weekCalendar != null) {
                        WeekCalender weekCalender = calendarFragment.weekCalendar;
                        // Skipped until the week calendar has built its pager and page list; size
                        // minus one selects the last week page.
                        if (weekCalender.weekFragments != null && weekCalender.viewPager != null) {
                            weekCalender.viewPager.setCurrentItem(weekCalender.weekFragments.size() - 1);
                        }
                    }
                }
            }

        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // With three pages, a limit of 2 keeps every page's fragment alive from any position, so
        // switching tabs never rebuilds one.
        viewPager.setOffscreenPageLimit(2);
        sideslipMenu = new SideslipMenu(this);
        sideslipMenu.listener = this;
        // An open drawer refreshes the menu; both opening and closing reapply the white status
        // bar.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                if (sideslipMenu != null) {
                    sideslipMenu.refresh();
                }
                StatusBarUtils.applyStatusBar(OldMainActivity.this, R.color.white);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                StatusBarUtils.applyStatusBar(OldMainActivity.this, R.color.white);
            }
        });
        layoutGames.setOnClickListener(this);
        layoutWorkout.setOnClickListener(this);
        layoutPerformance.setOnClickListener(this);
        sideslipButton.setOnClickListener(this);
        // Must follow the building of the adapter and listener, since handleIntent reads
        // fragments.size() and later calls pageChangeListener.
        handleIntent(getIntent());
        // EventBus throws on a second registration, so registration runs only when needed.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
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
        showInterstitialAd((InterstitialAdPosition) intent.getSerializableExtra("interstitial_ad_position"));
        // A new intent can pick another page, with the same delayed selection step as on creation.
        handleIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
        // The drawer is closed on pause, so the screen comes back with it shut.
        closeLeftDrawer();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
        resumed = true;
        KibanaUtils.onOldEvent("MainActivity-Main-showMain");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Hides the keyboard of the anchor's window unless the anchor is null, logs the event and
     * opens the left drawer only if it is not already open.
     */
    public void openSideslip(View anchor) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (null != anchor) imm.hideSoftInputFromWindow(anchor.getWindowToken(), 0);
        KibanaUtils.onOldEvent("MainActivity--Main--OpenSlidingMenu");
        if (!drawerLayout.isDrawerOpen(leftDrawer))
            drawerLayout.openDrawer(leftDrawer);
    }
}
