/*
 * Plays the Colors game the way the app runs it. openGame launches JudgmentGameActivity from home
 * through the launch listener, and startRound taps through the guide and waits out the countdown
 * until the round is ready. answer reads the round's current and pending items to decide which
 * button is right, taps it and waits for the feedback. The tests cover a wrong answer ending the
 * round and leading to the game-over screen and the next game, a restart from the pause menu,
 * leaving and coming back in the middle of a round, and playing after the activity is recreated.
 */
package brain.mind.logic.games.memory.training.judgmentlib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import com.google.gson.reflect.TypeToken;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.activity.MainActivity;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.judgmentlib.JudgmentManager;
import brain.mind.logic.games.memory.training.judgmentlib.content.JudgmentRecord;
import brain.mind.logic.games.memory.training.judgmentlib.presenter.JudgmentPresenter;
import brain.mind.logic.games.memory.training.judgmentlib.util.JudgmentPrefs;

/**
 * The Colors game as the app runs it: opened through the launch listener, played, ended, and on to the next game.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorsGameTest {

    /**
     * Runs the main-looper tasks that fall due within the given time, moving the clock forward as
     * it goes.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Opens the game from home through the launch listener.
     */
    private static ActivityController<JudgmentGameActivity> openGame() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameLauncher.getInstance().listener.onLaunch(GameType.COLORS, home, false);
        // The activity home asked to start is built from home's recorded intent and set up through
        // resume.
        return Robolectric.buildActivity(JudgmentGameActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /**
     * Plays through the guide and the 3-2-1 countdown.
     */
    private static JudgmentGameActivity startRound(ActivityController<JudgmentGameActivity> controller) {
        JudgmentGameActivity game = controller.get();
        // Runs work that setup posted with no delay, so the guide's views respond to the taps that
        // follow.
        idleFor(0);
        game.findViewById(R.id.fl_play_game).performClick();
        // The play view is tapped twice before the countdown runs, and 1900 ms then covers the
        // 3-2-1 countdown, so the round is ready.
        game.findViewById(R.id.fl_play_game).performClick();
        idleFor(1900);
        assertTrue(game.isReady.get());
        return game;
    }

    /**
     * Taps the right or the wrong button for the question shown, then waits out the feedback.
     */
    private static void answer(JudgmentGameActivity game, boolean right) {
        JudgmentPresenter round = game.gameFragment.gameController;
        // The item counts as a match when the text index of the current item equals the colour
        // index of the first pending item.
        boolean match = round.currentItem.textIndex == round.pendingItems.get(0).colorIndex;
        // Taps correct when match equals the wanted outcome, so a match with right == false taps
        // error, which is wrong for that question.
        game.findViewById(match == right ? R.id.fl_correct : R.id.fl_error).performClick();
        // 200 ms lets the feedback finish before the next tap.
        idleFor(200);
    }

    @Test
    public void rightAnswersScoreFiftyEachUntilAWrongOneEndsTheRound() {
        JudgmentGameActivity game = startRound(openGame());
        for (int i = 0; i < 4; i++) {
            answer(game, true);
        }
        // Four right answers give 4 × 50 = 200, and the wrong one ends the round with that score.
        answer(game, false);

        assertTrue(game.isFinishing());
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(JudgGameOverActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(200, result.getIntExtra("game_score", 0));
        List<JudgmentRecord> ranking = JudgmentPrefs.gson.fromJson(
                JudgmentPrefs.getPreferences().getString(JudgmentPrefs.KEY_RANKING, ""),
                new TypeToken<List<JudgmentRecord>>() {}.getType());
        assertEquals(200, ranking.get(0).stage);
        assertEquals(List.of(200), JudgmentPrefs.getAllScores());
        // 200 clears level 0.
        assertEquals(1, JudgmentManager.getGameLevel());

        // The game-over screen is built from the result intent, so it sees the same extras the
        // game sent.
        JudgGameOverActivity over = Robolectric.buildActivity(JudgGameOverActivity.class, result).setup().get();
        assertEquals(200, JudgmentManager.getPreviousScore());
        assertEquals(View.VISIBLE, over.findViewById(R.id.layout_upgrade).getVisibility());
        // Two seconds of main-looper time pass so the screen's timed work has run before the
        // next-game tap.
        idleFor(2000);
        over.findViewById(R.id.tv_next_game_btn).performClick();
        assertEquals(JudgmentGameActivity.class.getName(),
                shadowOf(over).getNextStartedActivity().getComponent().getClassName());
        assertTrue(over.isFinishing());
    }

    @Test
    public void restartFromThePauseMenuStartsTheRoundAfresh() {
        JudgmentGameActivity game = startRound(openGame());
        answer(game, true);
        answer(game, true);
        // The clock jumps, so the 1 ms ticks in between are not run one by one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
        idleFor(0);
        game.findViewById(R.id.fl_bar_action).performClick();
        // Restart comes from the pause menu that the bar action opened, and it also hides that
        // menu.
        game.findViewById(R.id.tv_restart).performClick();
        assertEquals(View.GONE, game.findViewById(R.id.gpv_pause_game).getVisibility());

        // The full 30 s again, and only the answers after the restart count.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(29));
        idleFor(0);
        assertTrue(game.gameFragment.gameController.timerRunning.get());
        answer(game, true);
        answer(game, false);
        // Only the one right answer given after the restart counts, so the score is 50 and the two
        // earlier answers are dropped.
        assertEquals(50, shadowOf(game).getNextStartedActivity().getIntExtra("game_score", 0));
    }

    @Test
    public void afterLeavingMidRoundOneTapOnContinueResumesIt() {
        ActivityController<JudgmentGameActivity> controller = openGame();
        JudgmentGameActivity game = startRound(controller);
        answer(game, true);
        // Going through pause, stop, restart and resume leaves the round paused, with no countdown
        // running, until continue is tapped.
        controller.pause().stop().restart().resume();
        assertEquals(View.VISIBLE, game.findViewById(R.id.gpv_pause_game).getVisibility());
        assertNull(game.gameFragment.gameController.countDown);

        game.findViewById(R.id.tv_continue).performClick();
        assertEquals(View.GONE, game.findViewById(R.id.gpv_pause_game).getVisibility());
        // Continue creates the countdown again, so a single tap resumes the round.
        assertNotNull(game.gameFragment.gameController.countDown);
    }

    @Test
    public void aRecreatedScreenHoldsOneGameAndOneGuide() {
        ActivityController<JudgmentGameActivity> controller = openGame();
        // After recreate there must be exactly two fragments, so the restored ones were not joined
        // by duplicates.
        controller.recreate();
        assertEquals(2, controller.get().getSupportFragmentManager().getFragments().size());

        JudgmentGameActivity game = startRound(controller);
        answer(game, true);
        answer(game, false);
        // The recreated screen still plays a full round: one right answer and then a wrong one
        // give 50.
        assertEquals(50, shadowOf(game).getNextStartedActivity().getIntExtra("game_score", 0));
    }
}
