/*
 * Robolectric tests of PerformanceActivity, which shows five star rows, one per game, drawn from
 * the levels each game stores through its own preferences helper. The tests write levels first,
 * then open the screen and count visible stars, check that the action bar leads back to
 * MainActivity, that a level at the base of 1000 shows no stars, and that recreating the screen
 * leaves a single PerformanceFragment.
 */
package brain.mind.logic.games.memory.training.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.analyze.data.AnalyzePrefs;
import brain.mind.logic.games.memory.training.base.ResourceIds;
import brain.mind.logic.games.memory.training.computing.common.PrefsHelper;
import brain.mind.logic.games.memory.training.judgmentlib.util.JudgmentPrefs;
import brain.mind.logic.games.memory.training.main.PerformanceFragment;
import brain.mind.logic.games.memory.training.memory.memoryGrid.MemoryGridPrefs;
import brain.mind.logic.games.memory.training.visualizelib.VisualizeHelper;
import brain.mind.logic.games.memory.training.visualizelib.util.VisualizePrefs;

@RunWith(RobolectricTestRunner.class)
public class PerformanceScreenTest {
    /**
     * The five star views of a row; shownStars counts those that are VISIBLE, whatever their
     * position.
     */
    private static final int[] STARS = {ResourceIds.ViewIds.iv_star_1, ResourceIds.ViewIds.iv_star_2,
            ResourceIds.ViewIds.iv_star_3, ResourceIds.ViewIds.iv_star_4, ResourceIds.ViewIds.iv_star_5};

    private static int shownStars(PerformanceActivity screen, int rowId) {
        View row = screen.findViewById(rowId);
        int shown = 0;
        for (int star : STARS) {
            shown += row.findViewById(star).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void performanceShowsTheStoredLevelsAndReturnsHome() {
        Application app = RuntimeEnvironment.getApplication();
        // The memory grid stores its last difficulty as JSON; a 4 by 4 grid shows four stars.
        MemoryGridPrefs.getEditor(app).putString("brain_pref_key_memory_grid_game_last_difficulty_level_info",
                "{\"row\":4,\"column\":4,\"value\":0}").commit();
        // The helper is a singleton that outlives a test, so its context is cleared and set again
        // to this test's application before VisualizePrefs uses it.
        VisualizeHelper.getInstance().contextRef = null;
        VisualizeHelper.getInstance().setContext(app);
        // One raise above the starting level shows one star.
        VisualizePrefs.raiseLevel();
        JudgmentPrefs.getPreferences().edit().putInt("brain_judgment_game_level", 2).commit();
        // The level 1000 based games show the level minus 1000 as stars: 1003 gives 3 and 1005
        // gives 5.
        AnalyzePrefs.putInt(app, "pref_key_analyze_pyramid_game_all_level_records", 1003);
        PrefsHelper.putInt(app, "brain_pref_key_compute_calculator_game_all_level_records", 1005);

        PerformanceActivity screen = Robolectric.buildActivity(PerformanceActivity.class).setup().get();
        assertEquals(4, shownStars(screen, R.id.memory_star_view));
        assertEquals(1, shownStars(screen, R.id.visualize_star_view));
        assertEquals(2, shownStars(screen, R.id.identify_star_view));
        assertEquals(3, shownStars(screen, R.id.analysis_star_view));
        assertEquals(5, shownStars(screen, R.id.computer_star_view));

        // The action bar goes back to the home screen and finishes this one.
        screen.findViewById(R.id.action_bar).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLevelAtOrBelowTheBaseShowsNoStars() {
        // 1000 is the base level, so 1000 minus 1000 gives no stars; the computer row, with
        // nothing stored, also shows none.
        AnalyzePrefs.putInt(RuntimeEnvironment.getApplication(), "pref_key_analyze_pyramid_game_all_level_records", 1000);
        PerformanceActivity screen = Robolectric.buildActivity(PerformanceActivity.class).setup().get();
        assertEquals(0, shownStars(screen, R.id.analysis_star_view));
        assertEquals(0, shownStars(screen, R.id.computer_star_view));
    }

    @Test
    public void aRecreatedScreenHoldsOnePerformancePage() {
        ActivityController<PerformanceActivity> controller = Robolectric.buildActivity(PerformanceActivity.class).setup();
        // Recreation restores the saved fragments, so a screen that added its page again on every
        // create would hold two.
        controller.recreate();
        int pages = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PerformanceFragment) pages++;
        }
        assertEquals(1, pages);
    }
}
