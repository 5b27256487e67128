/*
 * Robolectric tests of the MainActivity home screen: the side drawer with its music switch and
 * privacy page, the double-back exit, the visit counter, the play button, and the GameLauncher
 * listener that moves from one game to the next. Each test builds its own activities, while the
 * music switch, the visit count and stored game levels live in shared preferences and singletons
 * that the screens and the tests both read.
 */
package brain.mind.logic.games.memory.training.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.MusicManager;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.computing.common.PrefsHelper;
import brain.mind.logic.games.memory.training.judgmentlib.ui.activity.JudgmentGameActivity;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;
import brain.mind.logic.games.memory.training.visualizelib.ui.activity.VisualizationGameActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theSideMenuOpensSwitchesTheMusicAndLeadsToThePrivacyPage() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.iv_menu).performClick();
        // A second of Looper time lets the tasks that the menu click posts for the drawer's slide
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DrawerLayout drawer = home.findViewById(R.id.main_drawer_layout);
        // Nothing draws here: the frame that ends the slide-in is asked for by hand.
        drawer.computeScroll();
        // Runs what the finished slide posts, so that isDrawerOpen sees the settled state.
        shadowOf(Looper.getMainLooper()).idle();
        View menu = home.findViewById(R.id.right_drawer);
        assertTrue(drawer.isDrawerOpen(menu));

        // Reads the current setting rather than assuming a default, so the test holds whichever
        // way music starts and only checks that the click flips it.
        boolean music = MusicManager.getInstance().isMusicEnabled();
        menu.findViewById(R.id.layout_music).performClick();
        assertEquals(!music, MusicManager.getInstance().isMusicEnabled());

        menu.findViewById(R.id.layout_privacy_policy).performClick();
        // The privacy row starts a separate activity; its intent is replayed into a
        // BrowserActivity so the test can read the address that screen's web view loads.
        Intent opened = shadowOf(home).getNextStartedActivity();
        BrowserActivity privacy = Robolectric.buildActivity(BrowserActivity.class, opened).setup().get();
        assertEquals("https://www.policy-host.example/privacy_policy.html",
                shadowOf(((brain.mind.logic.games.memory.training.view.LJWebView) privacy.findViewById(R.id.webview)).innerWebView)
                        .getLastLoadedUrl());
    }

    @Test
    public void twoBackPressesWithinTwoSecondsExit() throws InterruptedException {
        // A second home instance, to show that the exit press finishes every home screen, not only
        // the one pressed.
        MainActivity earlier = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        // The first press only warns and arms the two-second window.
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertTrue(earlier.isFinishing());

        // A fresh instance starts with no armed first press.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.onBackPressed();
        // 2.1 seconds of real waiting puts the second press just past the two-second window, so it
        // warns again instead of exiting.
        Thread.sleep(2100);
        again.onBackPressed();
        assertFalse(again.isFinishing());
    }

    @Test
    public void eachHomeVisitIsCountedAndTheFirstCountsTwice() {
        // Robolectric starts each test with empty preferences, so this setup is the first visit
        // and stores 2.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(2L, SharedPrefs.getLong("brain_perf_key_visit_count", 0L));
        Robolectric.buildActivity(MainActivity.class).setup();
        // Each later visit adds one: 2 becomes 3.
        assertEquals(3L, SharedPrefs.getLong("brain_perf_key_visit_count", 0L));
    }

    @Test
    public void playStartsTheChosenGameAndHomeStays() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.tv_play_game).performClick();
        // The game picked by play can vary, so any of the five game screens is accepted.
        String game = shadowOf(home).getNextStartedActivity().getComponent().getClassName();
        assertTrue(Arrays.asList(AnalyzeActivity.class.getName(), ComputeActivity.class.getName(),
                JudgmentGameActivity.class.getName(), MemoryGameActivity.class.getName(),
                VisualizationGameActivity.class.getName()).contains(game));
        assertFalse(home.isFinishing());
    }

    @Test
    public void aGameStartsAtItsStoredLevelReplacesTheScreenItCameFromAndSkipMovesOn() {
        // A stored calculator level of 1004, which the launched game must receive as its start
        // level.
        PrefsHelper.putInt(app, "brain_pref_key_compute_calculator_game_all_level_records", 1004);
        // Only created, not set up: it serves as the screen the launch comes from.
        MemoryGameActivity from = Robolectric.buildActivity(MemoryGameActivity.class).get();
        // The last argument false asks for the named game itself.
        GameLauncher.getInstance().listener.onLaunch(GameType.CALCULATOR, from, false);
        Intent game = shadowOf(from).getNextStartedActivity();
        assertEquals(ComputeActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(1004, game.getIntExtra("compute_game_level", 0));
        // The screen the game came from is finished, so the new game replaces it.
        assertTrue(from.isFinishing());

        MemoryGameActivity skipped = Robolectric.buildActivity(MemoryGameActivity.class).get();
        // With true the memory grid game is skipped and the next game, the visualization game,
        // starts instead.
        GameLauncher.getInstance().listener.onLaunch(GameType.MEMORY_GRID, skipped, true);
        assertEquals(VisualizationGameActivity.class.getName(),
                shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
    }
}
