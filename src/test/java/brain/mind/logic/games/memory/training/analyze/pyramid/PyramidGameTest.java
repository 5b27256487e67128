/*
 * Plays one whole pyramid game through the real screens. The home's launcher starts the game
 * activity, the help is clicked through, and submit types five boards on the keypad, one of them
 * wrong. The test then checks the finish panel and the stored level. After an EventBus event
 * signals the save, it reads the newest database row. submit reads root, which the test sets, and
 * the subscriber sets recordSaved, which the wait loop polls.
 */
package brain.mind.logic.games.memory.training.analyze.pyramid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.activity.AnalyzeActivity;
import brain.mind.logic.games.memory.training.activity.MainActivity;
import brain.mind.logic.games.memory.training.analyze.PyramidCell;
import brain.mind.logic.games.memory.training.analyze.data.AnalyzeChangedEvent;
import brain.mind.logic.games.memory.training.analyze.data.AnalyzePrefs;
import brain.mind.logic.games.memory.training.analyze.db.AnalyzeDatabase;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.model.GameType;

/** A first game at level 1000 (boards of 3, 3, 3, 4, 4 rows), launched as the home's play button does. */
@RunWith(RobolectricTestRunner.class)
public class PyramidGameTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private View root;
    private boolean recordSaved;

    @Subscribe
    public void onRecordSaved(AnalyzeChangedEvent event) {
        recordSaved = true;
    }

    @Test
    public void fiveBoardsRaiseTheLevelEndOnTheResultAndStoreARecord() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // playGame only starts an intent; the next started activity's intent then builds the game
        // screen, as the play button would launch it.
        GameLauncher.playGame(home, GameType.NUMERICAL_PYRAMID.ordinal());
        AnalyzeActivity game = Robolectric.buildActivity(AnalyzeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        PyramidGameFragment fragment = (PyramidGameFragment)
                game.getSupportFragmentManager().findFragmentById(R.id.layout_container);
        root = fragment.getView();
        // First visit: play turns to the tutorial's last page, then starts.
        root.findViewById(R.id.btnplay).performClick();
        root.findViewById(R.id.btnplay).performClick();

        submit(true);
        // The counter reads 2/5 after the first board, so it counts the board now shown.
        assertTrue(((TextView) root.findViewById(R.id.tv_title)).getText().toString().endsWith("2/5"));
        Button wrong = submit(false);
        // The first hidden cell was typed one too high, and the game marks it with the tag_wrong
        // tag.
        assertTrue((Boolean) wrong.getTag(R.id.tag_wrong));
        // The marked board stays; the round counter moved on all the same.
        submit(true);
        assertTrue(((TextView) root.findViewById(R.id.tv_title)).getText().toString().endsWith("4/5"));
        submit(true);
        // Registered only now, so recordSaved is set by events posted from the last board on, not
        // by earlier ones.
        EventBus.getDefault().register(this);
        submit(true);

        assertEquals(View.VISIBLE, root.findViewById(R.id.llfinishedgame).getVisibility());
        // The all-level record rises from 1000 to 1001 even with one wrong board.
        assertEquals(1001, AnalyzePrefs.getInt(app, "pref_key_analyze_pyramid_game_all_level_records", 0));
        // Polls for up to 5 s, idling the main looper every 10 ms so the event can arrive; the
        // checks below run even if it never does.
        for (long until = System.currentTimeMillis() + 5000; !recordSaved && System.currentTimeMillis() < until; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        EventBus.getDefault().unregister(this);
        // Read through the database the game wrote to (a singleton, maybe opened by an earlier test).
        Field instance = AnalyzeDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The newest row by id, so rows left by earlier tests are not read.
        Cursor record = ((AnalyzeDatabase) instance.get(null)).getOpenHelper().getReadableDatabase()
                .query("SELECT points, round, level FROM analyze_table ORDER BY id DESC LIMIT 1");
        assertTrue(record.moveToFirst());
        // 10 - 5 (the wrong try) + 10 + 20; the last board adds none.
        assertEquals("35 6 1001", record.getInt(0) + " " + record.getInt(1) + " " + record.getInt(2));
        record.close();
    }

    /**
     * Types every hidden cell of the board on the keypad (the first one off by one unless right),
     * presses next and waits out the answer icon. Returns the first hidden cell.
     */
    private Button submit(boolean right) {
        Button first = null;
        // Buttons b0 to b27 cover seven rows (1 + 2 + ... + 7 = 28); the buttons of rows this
        // board does not use are skipped as not shown.
        for (int i = 0; i < 28; i++) {
            Button cell = root.findViewById(app.getResources().getIdentifier("b" + i, "id", app.getPackageName()));
            PyramidCell value = (PyramidCell) cell.getTag();
            if (!cell.isShown() || value.revealed) {
                continue;
            }
            cell.requestFocus();
            // Clears the focused cell first, so digits are not appended to an earlier entry.
            root.findViewById(R.id.btncclear).performClick();
            // Only the first hidden cell, and only when right is false, gets value + 1; a value of
            // 9 becomes "10", typed as the keys tagged "1" then "0".
            for (char digit : String.valueOf(value.value + (right || first != null ? 0 : 1)).toCharArray()) {
                root.findViewWithTag(String.valueOf(digit)).performClick();
            }
            first = first == null ? cell : first;
        }
        root.findViewById(R.id.btnnext).performClick();
        // 600 ms of looper time lets the answer icon run out before the next board is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return first;
    }
}
