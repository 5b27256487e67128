/*
 * Builds JudgmentPresenter objects with no screen, presets their correct-answer count, and either
 * runs the timer against the shadow clock or calls finishGame directly. The results are then read
 * through JudgmentPrefs and JudgmentManager, and from the raw "brain_judgment_file" preferences
 * for the ranking. The expected scores are 50 per correct answer: 3 gives 150, and 12 gives 600.
 * The level tests set the level key in the same file to reach the top of the range.
 */
package brain.mind.logic.games.memory.training.judgmentlib.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import com.google.gson.reflect.TypeToken;

import brain.mind.logic.games.memory.training.judgmentlib.JudgmentManager;
import brain.mind.logic.games.memory.training.judgmentlib.content.JudgmentRecord;
import brain.mind.logic.games.memory.training.judgmentlib.util.JudgmentPrefs;

/**
 * The round rules of the Colors game: the 30 s time-out, the top-ten ranking and the level-up.
 */
@RunWith(RobolectricTestRunner.class)
public class JudgmentPresenterTest {

    /**
     * This file is read for the ranking JSON and written to force a level.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("brain_judgment_file", Context.MODE_PRIVATE);
    }

    /**
     * Moves the shadow clock forward first, so that the idle which follows runs every timer task
     * now due.
     */
    private static void elapse(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the correct count is set, so the score is decided by that count at 50 points each.
     */
    private JudgmentPresenter roundWith(int correct) {
        JudgmentPresenter presenter = new JudgmentPresenter();
        presenter.correctCount.set(correct);
        return presenter;
    }

    @Test
    public void theRoundEndsAfterThirtySecondsAndSavesItsScore() {
        JudgmentPresenter presenter = roundWith(3);
        presenter.startTimer();
        // The clock jumps, so the 1 ms ticks in between are not run one by one.
        elapse(29900);
        assertTrue(presenter.timerRunning.get());
        // Before any round is saved, getAllScores returns null instead of an empty list.
        assertEquals(null, JudgmentPrefs.getAllScores());

        // 29,900 + 200 = 30,100 ms, just past the 30 s limit, so the round ends and saves 3 × 50 =
        // 150.
        elapse(200);
        assertFalse(presenter.timerRunning.get());
        assertEquals(List.of(150), JudgmentPrefs.getAllScores());
        assertEquals(150, JudgmentManager.getMaxScore());
    }

    @Test
    public void theRankingKeepsTheTenBestRounds() {
        // Twelve rounds score 50 up to 600, and a thirteenth adds another 100.
        for (int correct = 1; correct <= 12; correct++) {
            roundWith(correct).finishGame();
        }
        roundWith(2).finishGame();

        List<JudgmentRecord> ranking = JudgmentPrefs.gson.fromJson(prefs.getString(JudgmentPrefs.KEY_RANKING, ""),
                new TypeToken<List<JudgmentRecord>>() {}.getType());
        // Only the ten best are kept, 600 down to 150, while the score history keeps all 13
        // rounds.
        assertEquals(10, ranking.size());
        assertEquals(600, ranking.get(0).stage);
        assertEquals(150, ranking.get(9).stage);
        assertEquals(13, JudgmentPrefs.getAllScores().size());
    }

    @Test
    public void aRoundReachingTheLevelsScoreRaisesTheLevel() {
        // 3 × 50 = 150 is below the 200 that level 0 needs, so neither the level nor its state
        // changes.
        roundWith(3).finishGame();
        assertEquals(0, JudgmentManager.getGameLevel());
        assertEquals(0, JudgmentManager.getLevelUpState());

        // Level 0 needs 200, that is 4 right answers.
        roundWith(4).finishGame();
        assertEquals(1, JudgmentManager.getGameLevel());
        // A level-up sets the state to 2.
        assertEquals(2, JudgmentManager.getLevelUpState());

        // Level 1 needs 400.
        roundWith(7).finishGame();
        // 7 × 50 = 350 is below 400, so the level stays 1 and its state goes back to 0.
        assertEquals(1, JudgmentManager.getGameLevel());
        assertEquals(0, JudgmentManager.getLevelUpState());

        // Past level 9 the level and its state stay as they are.
        prefs.edit().putInt("brain_judgment_game_level", 10).commit();
        roundWith(40).finishGame();
        assertEquals(10, JudgmentManager.getGameLevel());
        assertEquals(0, JudgmentManager.getLevelUpState());
    }
}
