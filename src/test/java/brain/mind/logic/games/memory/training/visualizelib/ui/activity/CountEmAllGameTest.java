/*
 * Drives VisualizationGameActivity under Robolectric, moving the main looper's clock by hand so
 * that the countdown, the board's 1.5 s and the gap after each answer fire at known moments. Each
 * test opens the game from MainActivity through GameLauncher's listener. It reads the count from
 * the board's visible icons and answers through the four answer views. The end of a game is read
 * from the next started activity's intent and from the score, play time and level that
 * VisualizeHelper returns.
 */
package brain.mind.logic.games.memory.training.visualizelib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.activity.MainActivity;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.visualizelib.VisualizeHelper;

/**
 * Count 'em all as the app runs it: opened through the launch listener, played round by round, and ended.
 */
@RunWith(RobolectricTestRunner.class)
public class CountEmAllGameTest {
    /**
     * The four answer views; answer() needs all four to show different numbers.
     */
    private static final int[] ANSWERS = {R.id.tv_answer_1, R.id.tv_answer_2, R.id.tv_answer_3, R.id.tv_answer_4};

    @Before
    public void setUp() {
        // The helper keeps the context of an earlier test's application; a fresh process has none.
        VisualizeHelper.getInstance().contextRef = null;
        // Later helper calls then work against this test's application.
        VisualizeHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    private static void idleFor(long millis) {
        // Runs the main looper's tasks that fall due within the given time; the game's delays fire
        // only through these calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The icons the board shows.
     */
    private static int shownIcons(VisualizationGameActivity game) {
        // The call fails unless the board is still showing, so it must come before the board's 1.5
        // s runs out.
        ViewGroup board = game.findViewById(R.id.rv_game);
        assertEquals(View.VISIBLE, board.getVisibility());
        int shown = 0;
        for (int i = 0; i < board.getChildCount(); i++) {
            // Counts the cells whose iv_icon is visible rather than the children, because a cell
            // can be present with its icon hidden.
            shown += board.getChildAt(i).findViewById(R.id.iv_icon).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    /**
     * Waits out the board's 1.5 s, checks that the four offered answers are distinct and one of them is the count, and
     * taps that one or another.
     */
    private static void answer(VisualizationGameActivity game, int count, boolean right) {
        // After 1.5 s the board must be gone and the answers up; if the board is still visible,
        // the game's timing has changed.
        idleFor(1500);
        assertEquals(View.GONE, game.findViewById(R.id.rv_game).getVisibility());
        Set<String> offered = new HashSet<>();
        View tapped = null;
        for (int id : ANSWERS) {
            TextView answer = game.findViewById(id);
            offered.add(answer.getText().toString());
            // Keeps the last answer whose match with the count equals right. For example, with a
            // count of 5, answers 4, 5, 6 and 7 and right false, 7 is tapped.
            tapped = answer.getText().toString().equals(String.valueOf(count)) == right ? answer : tapped;
        }
        // The set drops repeats, so a size under four means an answer was offered twice.
        assertEquals(4, offered.size());
        assertTrue(offered.contains(String.valueOf(count)));
        tapped.performClick();
        // The 400 ms after the tap lets the next board or the game's end come up before the caller
        // reads it.
        idleFor(400);
    }

    /**
     * Opens the game from home through the launch listener and taps through the guide's two pages, which starts the
     * 3-2-1 countdown.
     */
    private static ActivityController<VisualizationGameActivity> openGame() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Goes the same way as the app's launch, and the game is then built from the intent
        // MainActivity started, so the extras the launcher set reach it.
        GameLauncher.getInstance().listener.onLaunch(GameType.COUNTEM_ALL, home, false);
        ActivityController<VisualizationGameActivity> controller = Robolectric.buildActivity(
                VisualizationGameActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        controller.get().findViewById(R.id.fl_play_game).performClick();
        controller.get().findViewById(R.id.fl_play_game).performClick();
        return controller;
    }

    @Test
    public void rightCountsGoOnToLargerCountsUntilAWrongOneEndsTheGame() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameLauncher.getInstance().listener.onLaunch(GameType.COUNTEM_ALL, home, false);
        VisualizationGameActivity game = Robolectric.buildActivity(VisualizationGameActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // First play: the guide's two pages, then the 3-2-1 countdown.
        game.findViewById(R.id.fl_play_game).performClick();
        game.findViewById(R.id.fl_play_game).performClick();
        // 1.9 s takes the game past the countdown, and the first board is up.
        idleFor(1900);

        // first is kept only for the failure message.
        int first = shownIcons(game);
        int count = first;
        for (int round = 0; round < 17; round++) {
            answer(game, count, true);
            // Each round draws a new count, so it is read again from the new board.
            count = shownIcons(game);
        }
        // Seventeen rounds on, the count is drawn from 15 to 22.
        assertTrue(first + " then " + count, count >= 15);
        // A wrong tap on the eighteenth board ends the game.
        answer(game, count, false);

        assertTrue(game.isFinishing());
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(VisGameOverActivity.class.getName(), result.getComponent().getClassName());
        // 850 is 17 right answers at 50 each, the same step aDoubleTappedAnswerCountsOnce sees for
        // one.
        assertEquals(850, result.getIntExtra("game_score", 0));
        // The finished game's score is the only entry, so no score from an earlier test is left in
        // the list.
        assertEquals(List.of(850), VisualizeHelper.getScoreList());
        assertTrue(VisualizeHelper.getPlayTime() > 0);
        // Level 0 is cleared at 150.
        assertEquals(1, VisualizeHelper.getLevel());

        // The game-over screen is built from the intent the game started; it reads 850 as the
        // previous score and shows the upgrade layout.
        VisGameOverActivity over = Robolectric.buildActivity(VisGameOverActivity.class, result).setup().get();
        assertEquals(850, VisualizeHelper.getPreviousScore());
        assertEquals(View.VISIBLE, over.findViewById(R.id.layout_upgrade).getVisibility());
    }

    @Test
    public void aDoubleTappedAnswerCountsOnce() {
        VisualizationGameActivity game = openGame().get();
        idleFor(1900);
        // Kept as text so it can be matched against the answer labels.
        String count = String.valueOf(shownIcons(game));
        // The board's 1.5 s passes and the answers come up.
        idleFor(1500);
        for (int id : ANSWERS) {
            TextView answer = game.findViewById(id);
            if (answer.getText().toString().equals(count)) {
                answer.performClick();
                // The second tap must not count again; if it did, the score below would be 100,
                // not 50.
                answer.performClick();
            }
        }
        // Lets the next board come up, which answer() below reads.
        idleFor(400);
        // This wrong tap ends the game after one right answer.
        answer(game, shownIcons(game), false);

        assertEquals(50, shadowOf(game).getNextStartedActivity().getIntExtra("game_score", 0));
    }

    @Test
    public void theToolBarPausesOnlyAStartedGame() {
        VisualizationGameActivity game = openGame().get();
        View pause = game.findViewById(R.id.layout_pause_game);
        // Only 600 ms of the 1.9 s countdown have passed, so the tool bar tap comes before the
        // game starts; 1300 ms more reach the countdown's end, and the pause screen is still
        // hidden.
        idleFor(600);
        game.findViewById(R.id.fl_tool_bar_action).performClick();
        idleFor(1300);
        assertEquals(View.GONE, pause.getVisibility());

        // With the board up, the same tap shows the pause screen at once.
        game.findViewById(R.id.fl_tool_bar_action).performClick();
        assertEquals(View.VISIBLE, pause.getVisibility());
        // The board's 1.5 s wait for the player to come back.
        idleFor(1500);
        // Had the board's time run on while paused, the board would be gone by now.
        assertEquals(View.VISIBLE, game.findViewById(R.id.rv_game).getVisibility());
    }

    @Test
    public void leavingHoldsTheCountdownAndOneContinueGoesOn() {
        ActivityController<VisualizationGameActivity> controller = openGame();
        VisualizationGameActivity game = controller.get();
        idleFor(600);
        // Stopped 600 ms into the countdown, 3 s more leave the ready overlay up, so the countdown
        // does not run while the activity is stopped.
        controller.pause().stop();
        idleFor(3000);
        assertEquals(View.VISIBLE, game.findViewById(R.id.rl_ready).getVisibility());
        controller.restart().resume();
        // Within 1.9 s of the resume the ready overlay is gone, and a stop during the countdown
        // leaves no pause screen behind.
        idleFor(1900);
        assertEquals(View.GONE, game.findViewById(R.id.rl_ready).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.layout_pause_game).getVisibility());

        // Left mid-round, the game waits on the pause screen; Continue closes it and the board's time runs on.
        idleFor(500);
        // 500 ms into the board's 1.5 s, a full stop and restart brings up the pause screen.
        controller.pause().stop().restart().resume();
        assertEquals(View.VISIBLE, game.findViewById(R.id.layout_pause_game).getVisibility());
        game.findViewById(R.id.tv_continue).performClick();
        assertEquals(View.GONE, game.findViewById(R.id.layout_pause_game).getVisibility());
        // 1.5 s after Continue is enough for the board to hide.
        idleFor(1500);
        assertEquals(View.GONE, game.findViewById(R.id.rv_game).getVisibility());
    }
}
