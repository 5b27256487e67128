/*
 * Exercises the memory grid in two ways. The first is as a full screen started from home through
 * GameLauncher, with each started intent followed by hand through opened. The second is as a bare
 * MemoryGridGameView on a plain activity, whose listener turns progress into strings. All timing
 * comes from idling the main looper: playRound waits for the countdown and the shown cells, taps,
 * then waits for the round to close, and that order must be kept. Difficulty reaches the view only
 * through MemoryGridPrefs, either read back with getSavedDifficulty or written as
 * DifficultyLevelInfo JSON before a start.
 */
package brain.mind.logic.games.memory.training.memory.memoryGrid.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import brain.mind.logic.games.memory.training.activity.MainActivity;
import brain.mind.logic.games.memory.training.activity.MemoryGameActivity;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.ResourceIds;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.memory.MemoryResources;
import brain.mind.logic.games.memory.training.memory.R;
import brain.mind.logic.games.memory.training.memory.memoryGrid.MemoryGridDifficulty;
import brain.mind.logic.games.memory.training.memory.memoryGrid.MemoryGridPrefs;
import brain.mind.logic.games.memory.training.memory.memoryGrid.model.DifficultyLevelInfo;

/**
 * The memory grid played from home to its result, and the rules it rests on: the help shown once,
 * size and lit cells per difficulty, rounds per difficulty.
 */
@RunWith(RobolectricTestRunner.class)
public class MemoryGameTest {
    /**
     * Preference keys the grid reads: the stored level as Gson JSON, and the time its help was
     * last played through. Setting the help time to now makes the grid skip its help.
     */
    private static final String KEY_LEVEL_INFO = "brain_pref_key_memory_grid_game_last_difficulty_level_info";
    private static final String KEY_HELP_TIME = "brain_pref_key_memory_grid_game_last_show_help_time";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's clock by millis and runs every task due in that span. The game's
     * timers only move through this call.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the memory grid screen that the given screen started through the launch listener. */
    private static MemoryGameActivity opened(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // opened only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MemoryGameActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MemoryGameActivity.class, intent).setup().get();
    }

    /** The game opened from home as its play button does when the memory grid is drawn. */
    private static MemoryGameActivity openFromHome() {
        // A fresh home is built on each call, so the intent read back is the one playGame has just
        // fired.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // playGame takes the game's ordinal, not the enum value.
        GameLauncher.playGame(home, GameType.MEMORY_GRID.ordinal());
        return opened(home);
    }

    private static RecyclerView grid(MemoryGridGameView gameView) {
        return gameView.findViewById(MemoryResources.IdResources.recycler_view);
    }

    private static MemoryGridGameView.GridAdapter adapter(MemoryGridGameView gameView) {
        return (MemoryGridGameView.GridAdapter) grid(gameView).getAdapter();
    }

    /**
     * Counts the items whose highlighted flag is set. Read after the show phase, this is the
     * number of cells the round asks for.
     */
    private static int litCells(MemoryGridGameView gameView) {
        int lit = 0;
        for (int i = 0; i < adapter(gameView).getItemCount(); i++) {
            if (adapter(gameView).getItem(i).highlighted) lit++;
        }
        return lit;
    }

    /** Waits out the countdown and the shown cells, then taps the lit ones (or the first unlit one). */
    private static void playRound(MemoryGridGameView gameView, boolean right) {
        idle(4000);
        // The assertion pins the state expected after 4 s. If the countdown or the display phase
        // grows longer, the test fails here, before any tap.
        assertEquals(5, gameView.state);
        for (int i = 0; i < adapter(gameView).getItemCount(); i++) {
            // With right set to true, every lit cell is tapped. With false, the loop stops after
            // the first unlit cell, which makes a single wrong answer.
            if (adapter(gameView).getItem(i).highlighted == right) {
                grid(gameView).findViewHolderForAdapterPosition(i).itemView.performClick();
                // 20 ms lets each tap's handling run before the next tap.
                idle(20);
                if (!right) break;
            }
        }
        // 600 ms lets the round close and either the next round be set up or the result appear.
        idle(600);
    }

    @Test
    public void roundsClearedLevelUpAndAWrongCellEndsTheGame() {
        // A help time of now skips the help, so the board is played at once.
        MemoryGridPrefs.putLong(app, KEY_HELP_TIME, System.currentTimeMillis());
        MemoryGameActivity game = openFromHome();
        MemoryGridGameView gameView = game.findViewById(R.id.memory_grid_game_view);
        // Difficulty 0 is cleared by three right rounds. The finish view then shows the level-up
        // layout with the new difficulty 1, which is already saved.
        for (int round = 0; round < 3; round++) playRound(gameView, true);
        View finish = game.findViewById(R.id.memory_grid_game_finish_view);
        assertEquals(View.VISIBLE, finish.getVisibility());
        assertEquals(View.VISIBLE, finish.findViewById(ResourceIds.ViewIds.layout_upgrade).getVisibility());
        assertEquals("1", ((TextView) finish.findViewById(ResourceIds.ViewIds.tv_game_difficulty)).getText().toString());
        assertEquals(1, MemoryGridDifficulty.getSavedDifficulty(app));

        // Once the result has played in, next game opens the grid again at the stored difficulty: 4 x 4.
        idle(3000);
        // The old screen finishes itself and fires a fresh start, which opened() picks up.
        finish.findViewById(ResourceIds.ViewIds.tv_next_game_btn).performClick();
        assertTrue(game.isFinishing());
        game = opened(game);
        gameView = game.findViewById(R.id.memory_grid_game_view);
        // The new board is 4 x 4, as the item count checks right after, and a single wrong tap
        // ends the game.
        playRound(gameView, false);
        assertEquals(16, adapter(gameView).getItemCount());
        // 1000 ms lets the game-over result show.
        idle(1000);
        finish = game.findViewById(R.id.memory_grid_game_finish_view);
        assertEquals(View.VISIBLE, finish.findViewById(ResourceIds.ViewIds.layout_game_over).getVisibility());
        // A loss leaves the stored difficulty at 1.
        assertEquals(1, MemoryGridDifficulty.getSavedDifficulty(app));
        // Next game from the game-over view also reopens the grid.
        finish.findViewById(ResourceIds.ViewIds.tv_next_game_btn).performClick();
        opened(game);
    }

    @Test
    public void theHelpShowsUntilItIsPlayedThroughOnce() {
        // No help time is stored in this test, so the help shows first.
        MemoryGameActivity game = openFromHome();
        View help = game.findViewById(R.id.memory_grid_game_help_view);
        assertEquals(View.VISIBLE, help.getVisibility());
        // Closed unread: the game is left and the next one shows the help again.
        help.findViewById(MemoryResources.IdResources.action_bar).performClick();
        assertTrue(game.isFinishing());

        // Closing the help without reading it stored nothing, so the help shows again.
        game = openFromHome();
        help = game.findViewById(R.id.memory_grid_game_help_view);
        assertEquals(View.VISIBLE, help.getVisibility());
        TextView button = help.findViewById(MemoryResources.IdResources.tv_btn);
        // Two taps move forward through the help's pages. On the last page the button reads Play
        // now, and a third tap hides the help and shows the board.
        button.performClick();
        button.performClick();
        assertEquals("Play now", button.getText().toString());
        button.performClick();
        assertEquals(View.GONE, help.getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.layout_game).getVisibility());

        // Playing through the help once is remembered, so a later open goes straight to the board.
        game = openFromHome();
        assertEquals(View.GONE, game.findViewById(R.id.memory_grid_game_help_view).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.layout_game).getVisibility());
    }

    /** A grid view on its own screen, reporting its rounds and ends into events. */
    private static MemoryGridGameView standaloneView(final List<String> events) {
        // A bare platform Activity hosts the view, so no help screen or finish view from
        // MemoryGameActivity is involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view is built with a null AttributeSet, as when it is created in code.
        MemoryGridGameView gameView = new MemoryGridGameView(activity, null);
        activity.setContentView(gameView);
        // Events are recorded as strings so that a whole run can be compared in one assertEquals.
        // State changes are ignored.
        gameView.setMemoryGridGameListener(new MemoryGridGameView.MemoryGridGameListener() {
            @Override
            public void onGameFinished(int difficulty, int mode, int result) {
                events.add("end " + difficulty + " " + mode + " " + result);
            }

            @Override
            public void onProgressChanged(int difficulty, int width, int round) {
                events.add("round " + difficulty + " " + width + " " + round);
            }

            @Override
            public void onStateChanged(int state) {
            }
        });
        return gameView;
    }

    @Test
    public void gridWidthAndLitCellsFollowTheSavedDifficulty() {
        MemoryGridGameView gameView = standaloneView(new ArrayList<String>());
        // Each row is {stored column, expected grid width, expected lit cells}. For example, {4,
        // 4, 5} means a stored column of 4 gives a 4 x 4 grid with 5 lit cells.
        int[][] expected = {{0, 3, 2}, {1, 4, 2}, {4, 4, 5}, {5, 5, 3}, {7, 7, 4}, {10, 10, 5}, {12, 10, 6}};
        for (int[] row : expected) {
            DifficultyLevelInfo info = new DifficultyLevelInfo();
            info.column = row[0];
            // commit() writes synchronously, so the level is stored before the start that reads
            // it.
            MemoryGridPrefs.getEditor(app).putString(KEY_LEVEL_INFO, new Gson().toJson(info)).commit();
            // Restarting the same view starts a new game at the level stored for this row.
            gameView.startWithMode(0);
            idle(4000);
            // The cell count is the width squared. Column 12 still gives a 10 x 10 grid of 100
            // cells, but it asks for 6 lit cells instead of 5.
            assertEquals(row[1] * row[1], adapter(gameView).getItemCount());
            // The message names the stored column, so a failure shows which row broke.
            assertEquals("difficulty " + row[0], row[2], litCells(gameView));
        }
    }

    @Test
    public void widthRoundsClearADifficultyAndEachAsksOneCellMore() {
        // Mode 1 goes on past difficulty 0 (three rounds of 3 x 3) to difficulty 1, a 4 x 4 grid
        // that asks for four rounds, and stores nothing.
        List<String> events = new ArrayList<>();
        MemoryGridGameView gameView = standaloneView(events);
        List<Integer> lit = new ArrayList<>();
        // This run uses mode 1.
        gameView.startWithMode(1);
        for (int i = 0; i < 7; i++) {
            idle(4000);
            // Recorded after the show phase and before tapping. playRound then idles another 4 s
            // before it checks the state.
            lit.add(litCells(gameView));
            playRound(gameView, true);
        }
        // One round event fires at each round start, so the seven rounds played give seven entries
        // plus the start of an eighth: difficulty 2, still on a 4 x 4 grid. No end event appears
        // because every round was right.
        assertEquals("[round 0 3 1, round 0 3 2, round 0 3 3, round 1 4 1, round 1 4 2, round 1 4 3,"
                + " round 1 4 4, round 2 4 1]", events.toString());
        // Lit cells climb by one per round within a difficulty and drop back to 2 when the
        // difficulty rises.
        assertEquals("[2, 3, 4, 2, 3, 4, 5]", lit.toString());
        assertEquals(0, MemoryGridDifficulty.getSavedDifficulty(app));
    }
}
