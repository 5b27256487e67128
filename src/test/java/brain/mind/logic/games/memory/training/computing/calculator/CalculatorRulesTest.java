/*
 * Drives a CalculatorFragment by clicking its keypad and pause views inside a ComputeActivity that
 * is started directly at a chosen level. The nested Evaluator parses the shown puzzle text to
 * compute the expected answer. The private level and remainingTime fields are set by reflection,
 * to jump between levels without playing through them and to end the clock at once. setUp marks
 * the tutorial as seen and lengthens the frame delay, and tearDown cancels the game timer. The
 * static helpers text, rightAnswer, wrong, answer and runOutOfTime are also used by
 * CalculatorGameTest, so changing them changes both tests.
 */
package brain.mind.logic.games.memory.training.computing.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import brain.mind.logic.games.memory.training.activity.ComputeActivity;
import brain.mind.logic.games.memory.training.computing.ResourceIds;
import brain.mind.logic.games.memory.training.computing.common.PrefsHelper;
import brain.mind.logic.games.memory.training.computing.expression.ExpressionBuilder;

/**
 * The calculator's rules, played on the keypad of a ComputeActivity by a player who has seen the
 * tutorial: every question's answer is the value of the expression shown, the time budget per
 * level, the level change at the end of the time.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorRulesTest {
    /**
     * The preference holding the level the last finished game left, read with a default of 1000.
     */
    private static final String LEVEL_KEY = "brain_pref_key_compute_calculator_game_all_level_records";

    private Application app;
    private ActivityController<ComputeActivity> controller;
    private CalculatorFragment game;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // commit writes the help-seen flag synchronously, so the activity built later skips the
        // tutorial and the game starts on setup.
        PrefsHelper.getEditor(app).putBoolean("pref_key_compute_calculator_game_all_help_records", true).commit();
        // Fewer animation frames per answer; the 300 ms answer animation still runs to its end.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
    }

    @After
    public void tearDown() {
        // game is null in the test that only builds an expression tree and never calls start.
        if (game != null) {
            game.timer.cancel();
        }
    }

    @Test
    public void eachLevelAsksForTheValueOfTheShownExpressionWithinItsTimeBudgetUpToTheTopLevel() throws Exception {
        start(1000);
        Field level = CalculatorFragment.class.getDeclaredField("level");
        level.setAccessible(true);
        // Covers all eleven levels, 1000 to 1010, in one activity.
        for (int l = 1000; l <= 1010; l++) {
            // The pause menu's restart starts the time anew at the level the game now has.
            level.setInt(game, l);
            view(ResourceIds.ViewIds.ivpause).performClick();
            view(ResourceIds.ViewIds.tvrestartpause).performClick();
            // The budget is 40000 ms for levels 1000–1004, 50000 ms for 1005–1008 and 60000 ms for
            // 1009–1010; for example 1006 gives 50000.
            int budget = l <= 1004 ? 40000 : (l <= 1008 ? 50000 : 60000);
            assertEquals(budget, ((ProgressBar) view(ResourceIds.ViewIds.pbtime)).getMax());
            // The level label shows the offset from 1000, so 1007 shows "7".
            assertEquals(String.valueOf(l - 1000), text(game, ResourceIds.ViewIds.game_level));
            // After each restart the correct count starts again from zero, so the i-th right
            // answer makes it i + 1; the message names the level and the expression of a failing
            // question.
            for (int i = 0; i < 20; i++) {
                String shown = text(game, ResourceIds.ViewIds.tvpuzzle);
                answer(game, String.valueOf(new Evaluator(shown).value()));
                assertEquals(l + ": " + shown, i + 1, game.correctCount);
            }
        }
        // Ten right in a row at the top level keep it, and the panel shows the top level.
        runOutOfTime(game);
        // The default given to getInt is 1000, so reading 1010 shows the top level really was
        // saved.
        assertEquals(1010, PrefsHelper.getInt(app, LEVEL_KEY, 1000));
        assertEquals("10", text(game, brain.mind.logic.games.memory.training.base.ResourceIds.ViewIds.tv_game_difficulty));
    }

    @Test
    public void tenRightInARowRaiseTheLevelAndOnlyAMissBeforeTheTenthBreaksTheRow() throws Exception {
        start(1003);
        // Nine right answers and then a miss break the row; the ten right answers after that raise
        // the level.
        answerRight(9);
        answer(game, wrong(rightAnswer(game)));
        answerRight(10);
        answer(game, wrong(rightAnswer(game)));
        // The miss after the tenth right answer leaves the streak at 10 instead of resetting it.
        assertEquals(10, game.streakCount);
        runOutOfTime(game);
        // Starting at 1003, ten right answers in a row end the game at 1004 and show the upgrade
        // panel.
        assertEquals(1004, PrefsHelper.getInt(app, LEVEL_KEY, 1000));
        assertEquals(View.VISIBLE, view(brain.mind.logic.games.memory.training.base.ResourceIds.ViewIds.layout_upgrade)
                .getVisibility());
        // Keys do nothing once the time is over.
        view(ResourceIds.ViewIds.btnc7).performClick();
        // The answer field stays empty, so the 7 key was ignored after the game ended.
        assertEquals("", text(game, ResourceIds.ViewIds.tvanswer));
    }

    @Test
    public void helpPausesTheRoundUntilPlayClosesIt() {
        start(1000);
        view(ResourceIds.ViewIds.tvhelp).performClick();
        assertTrue(game.paused);
        view(ResourceIds.ViewIds.btnplay).performClick();
        assertFalse(game.paused);
    }

    @Test
    public void restartingOrLeavingStopsTheRunningTimer() {
        start(1000);
        // Keeping the first timer lets the test check that the restart cancelled it and did not
        // just replace it.
        Timer first = game.timer;
        view(ResourceIds.ViewIds.ivpause).performClick();
        view(ResourceIds.ViewIds.tvrestartpause).performClick();
        assertCancelled(first);
        Timer second = game.timer;
        // Taking the activity through pause, stop and destroy must cancel the timer the restart
        // created.
        controller.pause().stop().destroy();
        assertCancelled(second);
    }

    private static void assertCancelled(Timer timer) {
        // java.util.Timer.schedule throws IllegalStateException on a cancelled timer, and the
        // fresh task cannot already be scheduled, so a throw shows the timer was cancelled.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void aTreeOfEightOperatorsUsesEveryNumberOnceAndShowsItsValue() {
        ExpressionBuilder builder = new ExpressionBuilder(1010);
        // Eight operators need nine numbers, which is the length of the array passed below.
        builder.count = 8;
        builder.buildTree(new int[]{11, 12, 13, 14, 15, 16, 17, 18, 19});
        int value = Integer.parseInt(builder.root.evaluate());
        String shown = builder.toString();
        // Replacing each run of non-digits with a space leaves only the numbers; sorting them as
        // strings gives numeric order here because all of them have two digits.
        String[] numbers = shown.replaceAll("[^0-9]+", " ").trim().split(" ");
        Arrays.sort(numbers);
        assertEquals(shown, "[11, 12, 13, 14, 15, 16, 17, 18, 19]", Arrays.toString(numbers));
        // The tree's own value must equal the value parsed from its printed form, so the printed
        // brackets keep the tree's order of operations.
        assertEquals(shown, value, new Evaluator(shown).value());
    }

    private void start(int level) {
        Intent intent = new Intent(app, ComputeActivity.class)
                .putExtra("compute_games_type", 0).putExtra("compute_game_level", level);
        controller = Robolectric.buildActivity(ComputeActivity.class, intent).setup();
        game = (CalculatorFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    private View view(int id) {
        return game.getView().findViewById(id);
    }

    private void answerRight(int count) {
        for (int i = 0; i < count; i++) {
            answer(game, rightAnswer(game));
        }
    }

    static String text(CalculatorFragment game, int id) {
        return ((TextView) game.getView().findViewById(id)).getText().toString();
    }

    static String rightAnswer(CalculatorFragment game) {
        return String.valueOf(new Evaluator(text(game, ResourceIds.ViewIds.tvpuzzle)).value());
    }

    /** The right answer with its first digit changed, so it has the length that gets checked. */
    static String wrong(String right) {
        // Adds one to the first digit, wrapping 9 to 0, so "42" gives "52" and "95" gives "05";
        // the length is unchanged.
        return (char) ('0' + (right.charAt(0) - '0' + 1) % 10) + right.substring(1);
    }

    /** Types the digits, then lets the 300 ms answer animation finish, which asks the next question. */
    static void answer(CalculatorFragment game, String digits) {
        for (char c : digits.toCharArray()) {
            // Digit keys are addressed as btnc0 plus the digit, which holds only while the ids
            // btnc0 to btnc9 are consecutive ints.
            game.getView().findViewById(ResourceIds.ViewIds.btnc0 + (c - '0')).performClick();
        }
        // 400 ms covers the 300 ms animation plus one 100 ms frame of the delay set in setUp.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Leaves one 100 ms tick on the clock, then waits for the timer thread to end the game. */
    static void runOutOfTime(CalculatorFragment game) throws Exception {
        Field remaining = CalculatorFragment.class.getDeclaredField("remainingTime");
        remaining.setAccessible(true);
        // With 100 ms left, the timer's next tick ends the game on the timer thread.
        remaining.setInt(game, 100);
        long until = System.currentTimeMillis() + 5000;
        while (!game.gameOver && System.currentTimeMillis() < until) Thread.sleep(20);
        assertTrue(game.gameOver);
        // Runs the end-of-game work that was posted to the main looper, such as saving the level
        // and showing the panel.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reads the shown expression the usual way: × and ÷ before + and -, left to right, brackets first. */
    private static final class Evaluator {
        private final String s;
        /**
         * A cursor into s that every parse method moves forward past what it has read.
         */
        private int pos;

        Evaluator(String s) { this.s = s; }

        int value() {
            int v = sum();
            // Requires the whole string to be used up, so any character the grammar cannot read
            // fails here with the expression as the message.
            assertEquals(s, s.length(), pos);
            return v;
        }

        /**
         * Applies + and - left to right over products, so "8-3-2" gives (8-3)-2 = 3.
         */
        private int sum() {
            int v = product();
            while (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) {
                v = s.charAt(pos++) == '+' ? v + product() : v - product();
            }
            return v;
        }

        /**
         * Applies × and ÷ left to right over factors, so "12÷4×3" gives 9; each division must be
         * exact, as 12 % 4 = 0 is here.
         */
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

        /**
         * A factor is either a bracketed sum, whose closing bracket is asserted, or a run of
         * digits; only unsigned numbers are read.
         */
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
