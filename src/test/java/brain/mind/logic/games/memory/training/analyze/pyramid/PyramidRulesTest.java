/*
 * Each test opens the game activity straight at level 1000 with the help flag already stored, so
 * the board is live after setup. Afterwards the fragment's timer is cancelled if it is still set.
 * The tests drive the keypad through fill and press next. They read the fragment's fields and
 * views to check scoring, the timer's life, the board's sums and reveals, and the time-out ending.
 * One private field is set through reflection.
 */
package brain.mind.logic.games.memory.training.analyze.pyramid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.activity.AnalyzeActivity;
import brain.mind.logic.games.memory.training.analyze.PyramidCell;
import brain.mind.logic.games.memory.training.analyze.data.AnalyzePrefs;
import brain.mind.logic.games.memory.training.analyze.util.PyramidMath;
import brain.mind.logic.games.memory.training.analyze.util.PyramidMathTest;

/**
 * Rules of a running pyramid game at level 1000 (first board: 3 rows), with the help already seen
 * so that the game starts at once.
 */
@RunWith(RobolectricTestRunner.class)
public class PyramidRulesTest {
    /**
     * Read with -1 as the default, so -1 means no level was saved yet.
     */
    private static final String LEVEL_KEY = "pref_key_analyze_pyramid_game_all_level_records";

    private Application app;
    private ActivityController<AnalyzeActivity> controller;
    private PyramidGameFragment fragment;

    @Before
    public void startGame() {
        app = RuntimeEnvironment.getApplication();
        AnalyzePrefs.edit(app).putBoolean("pref_key_analyze_pyramid_game_all_help_records", true).commit();
        Intent intent = new Intent(app, AnalyzeActivity.class)
                .putExtra("analyze_games_type", 0).putExtra("analyze_game_level", 1000);
        controller = Robolectric.buildActivity(AnalyzeActivity.class, intent).setup();
        fragment = (PyramidGameFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    @After
    public void stopTimer() {
        // The timer can already be null, as after a time-out; a timer still running would keep its
        // thread alive past the test.
        if (fragment.timer != null) {
            fragment.timer.cancel();
        }
    }

    private Button button(int row, int col) {
        // cellIndex gives the key of (row, col), and PyramidMathTest.button turns key i into the
        // id of button b{i}.
        return fragment.getView().findViewById(PyramidMathTest.button(app, PyramidMath.cellIndex(row, col)));
    }

    /** Types every hidden cell's value on the keypad, the first hidden cell's as given unless null; returns that cell. */
    private Button fill(String first) {
        Button firstCell = null;
        // A 3-row board uses keys 0 to 5 (1 + 2 + 3 cells), so no visibility check is needed.
        for (int i = 0; i < 6; i++) {
            Button cell = fragment.getView().findViewById(PyramidMathTest.button(app, i));
            PyramidCell value = (PyramidCell) cell.getTag();
            if (value.revealed) {
                continue;
            }
            cell.requestFocus();
            // first replaces the value only for the first hidden cell; every other cell gets its
            // true value.
            String digits = first != null && firstCell == null ? first : String.valueOf(value.value);
            for (char digit : digits.toCharArray()) {
                fragment.getView().findViewWithTag(String.valueOf(digit)).performClick();
            }
            firstCell = firstCell == null ? cell : firstCell;
        }
        return firstCell;
    }

    @Test
    public void aSecondQuickNextScoresNothingMoreAndAnOverlongNumberIsJustWrong() {
        fill(null);
        fragment.getView().findViewById(R.id.btnnext).performClick();
        // The second next comes before the looper runs the first one's result; after 600 ms the
        // counter shows only one board done.
        fragment.getView().findViewById(R.id.btnnext).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(((TextView) fragment.getView().findViewById(R.id.tv_title)).getText().toString().endsWith("2/5"));

        // Eleven digits are more than an int holds.
        Button first = fill("12345678901");
        // The overlong entry ends as an ordinary wrong answer: the cell gets tag_wrong and the
        // click raises nothing.
        fragment.getView().findViewById(R.id.btnnext).performClick();
        assertTrue((Boolean) first.getTag(R.id.tag_wrong));
    }

    @Test
    public void leavingTheScreenMidGameStopsTheTimer() {
        // Kept before destroy, since the fragment may drop its reference; a cancelled Timer throws
        // IllegalStateException on schedule, which proves destroy cancelled it.
        Timer timer = fragment.timer;
        controller.pause().stop().destroy();
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void everyUpperCellIsTheSumOfTheTwoBelowAndOnlyOneCellPerRowShows() {
        // With the help seen, the game is not waiting for a start click.
        assertFalse(fragment.awaitingStart);
        for (int row = 0; row < 3; row++) {
            int shown = 0;
            for (int col = 0; col <= row; col++) {
                PyramidCell cell = (PyramidCell) button(row, col).getTag();
                // Rows 0 and 1 are sums of their two lower neighbours; row 2 is the bottom of a
                // 3-row board and holds values from 1 to 10.
                if (row < 2) {
                    PyramidCell left = (PyramidCell) button(row + 1, col).getTag();
                    PyramidCell right = (PyramidCell) button(row + 1, col + 1).getTag();
                    assertEquals(left.value + right.value, cell.value);
                } else {
                    assertTrue(cell.value >= 1 && cell.value <= 10);
                }
                // A hidden cell's button shows no text; a revealed one shows its value.
                assertEquals(cell.revealed ? String.valueOf(cell.value) : "", button(row, col).getText().toString());
                shown += cell.revealed ? 1 : 0;
            }
            assertEquals(1, shown);
        }
        // ll3 holds the fourth row, which a 3-row board does not use.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.ll3).getVisibility());
    }

    @Test
    public void runningOutOfTimeEndsTheGameWithoutRaisingTheLevel() throws Exception {
        fragment.paused = true;
        Thread.sleep(30);
        // timeLeft is private, so it is zeroed through reflection while paused; unpausing lets the
        // next tick find no time left.
        Field timeLeft = PyramidGameFragment.class.getDeclaredField("timeLeft");
        timeLeft.setAccessible(true);
        timeLeft.setInt(fragment, 0);
        fragment.paused = false;
        // The timer thread ends the game and hands the result to the main thread, which saves the level.
        long until = System.currentTimeMillis() + 3000;
        // Polls until the level key exists or 3 s pass, running the main looper each round.
        while (AnalyzePrefs.getInt(app, LEVEL_KEY, -1) == -1 && System.currentTimeMillis() < until) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(fragment.gameOver);
        assertNull(fragment.timer);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.llfinishedgame).getVisibility());
        // The saved level stays at 1000: a time-out stores the level without raising it.
        assertEquals(1000, AnalyzePrefs.getInt(app, LEVEL_KEY, -1));
    }
}
