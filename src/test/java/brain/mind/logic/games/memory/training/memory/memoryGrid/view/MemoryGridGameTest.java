package brain.mind.logic.games.memory.training.memory.memoryGrid.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import brain.mind.logic.games.memory.training.memory.MemoryResources;
import brain.mind.logic.games.memory.training.memory.memoryGrid.MemoryGridDifficulty;
import brain.mind.logic.games.memory.training.memory.memoryGrid.MemoryGridPrefs;
import brain.mind.logic.games.memory.training.memory.memoryGrid.model.DifficultyLevelInfo;

/** The grid's rules: size and lit cells per difficulty, rounds per difficulty, the stored level. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoryGridGameTest {
    private static final String KEY_LEVEL_INFO = "brain_pref_key_memory_grid_game_last_difficulty_level_info";

    private Activity activity;
    private MemoryGridGameView gameView;
    private RecyclerView grid;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        gameView = new MemoryGridGameView(activity, null);
        activity.setContentView(gameView);
        grid = gameView.findViewById(MemoryResources.IdResources.recycler_view);
        gameView.setMemoryGridGameListener(new MemoryGridGameView.MemoryGridGameListener() {
            @Override
            public void onLevelCompleted(int difficulty, int mode, int result) {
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
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private MemoryGridGameView.GridAdapter adapter() {
        return (MemoryGridGameView.GridAdapter) grid.getAdapter();
    }

    private int litCells() {
        int lit = 0;
        for (int i = 0; i < adapter().getItemCount(); i++) {
            if (adapter().getItem(i).highlighted) lit++;
        }
        return lit;
    }

    /** Waits out the countdown and the shown cells, then taps every lit one. */
    private void playRound() {
        idle(4000);
        assertEquals(5, gameView.state);
        for (int i = 0; i < adapter().getItemCount(); i++) {
            if (adapter().getItem(i).highlighted) {
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle(20);
            }
        }
        idle(600);
    }

    @Test
    public void gridWidthAndLitCellsFollowTheSavedDifficulty() {
        int[][] expected = {{0, 3, 2}, {1, 4, 2}, {4, 4, 5}, {5, 5, 3}, {7, 7, 4}, {10, 10, 5}, {12, 10, 6}};
        for (int[] row : expected) {
            DifficultyLevelInfo info = new DifficultyLevelInfo();
            info.column = row[0];
            MemoryGridPrefs.getEditor(activity).putString(KEY_LEVEL_INFO, new Gson().toJson(info)).commit();
            gameView.startWithMode(0);
            idle(4000);
            assertEquals(row[1] * row[1], adapter().getItemCount());
            assertEquals("difficulty " + row[0], row[2], litCells());
        }
    }

    @Test
    public void widthRoundsClearADifficulty() {
        // Mode 0: difficulty 0 takes three rounds (2, 3, then 4 lit cells), then ends levelled up
        // and stores the new difficulty where the performance screen reads it.
        gameView.startWithMode(0);
        playRound();
        playRound();
        idle(4000);
        assertEquals(4, litCells());
        playRound();
        assertEquals("[round 0 3 1, round 0 3 2, round 0 3 3, end 1 0 1]", events.toString());
        assertEquals(1, MemoryGridDifficulty.getSavedDifficulty(activity));

        // Mode 1 goes on to difficulty 1, a 4 x 4 grid that asks for four rounds.
        events.clear();
        gameView.startWithMode(1);
        for (int i = 0; i < 7; i++) playRound();
        assertEquals("[round 0 3 1, round 0 3 2, round 0 3 3, round 1 4 1, round 1 4 2, round 1 4 3,"
                + " round 1 4 4, round 2 4 1]", events.toString());
        assertEquals(1, MemoryGridDifficulty.getSavedDifficulty(activity));
    }
}
