package brain.mind.logic.games.memory.training.computing.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

import brain.mind.logic.games.memory.training.activity.ComputeActivity;
import brain.mind.logic.games.memory.training.base.GameDialogHelper;
import brain.mind.logic.games.memory.training.base.GameSdk;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.computing.ResourceIds;
import brain.mind.logic.games.memory.training.computing.common.PrefsHelper;

/**
 * The calculator's rules, played on the keypad of a ComputeActivity: every question's answer is the
 * value of the expression shown, the time budget per level, the end of the time and the level change.
 * The fragment calls the dialog and sdk listeners unguarded; the app start sets them, here they do nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalculatorRulesTest {
    private static final String LEVEL_KEY = "brain_pref_key_compute_calculator_game_all_level_records";

    private Application app;
    private CalculatorFragment game;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        GameSdk.getInstance().init(app);
        GameSdk.getInstance().listener = new GameSdk.Listener() {
            public void onReset() { }
            public void onAttach(Context context) { }
        };
        GameDialogHelper.getInstance().listener = new GameDialogHelper.ViewListener() {
            public void bindLockedView(LinearLayout parent, GameType gameType) { }
            public void bindView(LinearLayout parent, GameType gameType) { }
            public void startGame(GameType gameType, GameDialogHelper.ActionCallback callback) { }
            public void onAttach(Activity activity) { }
            public void onReset() { }
        };
        // A player who has seen the tutorial once starts straight into the game.
        PrefsHelper.getEditor(app).putBoolean("pref_key_compute_calculator_game_all_help_records", true).commit();
    }

    @After
    public void tearDown() {
        if (game != null && game.timer != null) game.timer.cancel();
        GameSdk.getInstance().listener = null;
        GameDialogHelper.getInstance().listener = null;
    }

    @Test
    public void eachLevelAsksForTheValueOfTheShownExpressionWithinItsTimeBudget() {
        for (int level = 1000; level <= 1010; level++) {
            start(level);
            int budget = level <= 1004 ? 40000 : (level <= 1008 ? 50000 : 60000);
            assertEquals(budget, ((ProgressBar) view(ResourceIds.ViewIds.pbtime)).getMax());
            assertEquals(String.valueOf(level - 1000), text(ResourceIds.ViewIds.game_level));
            for (int i = 0; i < 20; i++) {
                String shown = text(ResourceIds.ViewIds.tvpuzzle);
                answer(String.valueOf(new Evaluator(shown).value()));
                assertEquals(level + ": " + shown, i + 1, game.correctCount);
            }
            game.timer.cancel();
        }
    }

    @Test
    public void whenTheTimeRunsOutTheGameEndsAndKeepsItsLevel() throws Exception {
        start(1004);
        runOutOfTime();
        assertEquals(View.VISIBLE, view(ResourceIds.ViewIds.llfinishedgame).getVisibility());
        assertEquals(1004, PrefsHelper.getInt3(app, LEVEL_KEY, 1000));
        // Keys do nothing once the game is over.
        view(ResourceIds.ViewIds.btnc7).performClick();
        assertEquals("", text(ResourceIds.ViewIds.tvanswer));
    }

    @Test
    public void tenRightInARowRaiseTheLevelUpToTheTopLevel() throws Exception {
        start(1003);
        answerRight(9);
        runOutOfTime();
        assertEquals(1003, PrefsHelper.getInt3(app, LEVEL_KEY, 1000));

        // A streak of ten survives a later miss.
        start(1003);
        answerRight(10);
        String right = String.valueOf(new Evaluator(text(ResourceIds.ViewIds.tvpuzzle)).value());
        answer((char) ('0' + (right.charAt(0) - '0' + 1) % 10) + right.substring(1));
        assertEquals(10, game.streakCount);
        runOutOfTime();
        assertEquals(1004, PrefsHelper.getInt3(app, LEVEL_KEY, 1000));
        assertEquals(View.VISIBLE, view(brain.mind.logic.games.memory.training.base.ResourceIds.ViewIds.layout_upgrade)
                .getVisibility());

        start(1010);
        answerRight(10);
        runOutOfTime();
        assertEquals(1010, PrefsHelper.getInt3(app, LEVEL_KEY, 1000));
    }

    private void start(int level) {
        if (game != null && game.timer != null) game.timer.cancel();
        Intent intent = new Intent(app, ComputeActivity.class)
                .putExtra("compute_games_type", 0).putExtra("compute_game_level", level);
        ComputeActivity activity = Robolectric.buildActivity(ComputeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        game = (CalculatorFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private View view(int id) {
        return game.getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Types the digits, then lets the 300 ms answer animation finish, which asks the next question. */
    private void answer(String digits) {
        for (char c : digits.toCharArray()) {
            view(ResourceIds.ViewIds.btnc0 + (c - '0')).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private void answerRight(int count) {
        for (int i = 0; i < count; i++) {
            answer(String.valueOf(new Evaluator(text(ResourceIds.ViewIds.tvpuzzle)).value()));
        }
    }

    /** Leaves one 100 ms tick on the clock, then waits for the timer thread to end the game. */
    private void runOutOfTime() throws Exception {
        Field remaining = CalculatorFragment.class.getDeclaredField("remainingTime");
        remaining.setAccessible(true);
        remaining.setInt(game, 100);
        long until = System.currentTimeMillis() + 5000;
        while (!game.gameOver && System.currentTimeMillis() < until) Thread.sleep(20);
        assertTrue(game.gameOver);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reads the shown expression the usual way: × and ÷ before + and -, left to right, brackets first. */
    private static final class Evaluator {
        private final String s;
        private int pos;

        Evaluator(String s) { this.s = s; }

        int value() {
            int v = sum();
            assertEquals(s, s.length(), pos);
            return v;
        }

        private int sum() {
            int v = product();
            while (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) {
                v = s.charAt(pos++) == '+' ? v + product() : v - product();
            }
            return v;
        }

        private int product() {
            int v = factor();
            while (pos < s.length() && (s.charAt(pos) == '×' || s.charAt(pos) == '÷')) {
                if (s.charAt(pos++) == '×') {
                    v *= factor();
                } else {
                    int d = factor();
                    assertEquals(s, 0, v % d);
                    v /= d;
                }
            }
            return v;
        }

        private int factor() {
            if (s.charAt(pos) == '(') {
                pos++;
                int v = sum();
                assertEquals(s, ')', s.charAt(pos++));
                return v;
            }
            int start = pos;
            while (pos < s.length() && Character.isDigit(s.charAt(pos))) pos++;
            return Integer.parseInt(s.substring(start, pos));
        }
    }
}
