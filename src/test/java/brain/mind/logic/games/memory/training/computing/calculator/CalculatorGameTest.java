/*
 * Plays one calculator game end to end. Home's launch listener starts a ComputeActivity, and the
 * test clicks through the two tutorial pages. It gives one right and one wrong answer, using the
 * helpers of CalculatorRulesTest to read and type them, and checks that the streak rises and then
 * resets. After forcing the time out, it checks the saved level and the single row the game wrote
 * to the compute table, which is read through the activity's view model. Last, it taps next game
 * and checks the intent that follows.
 */
package brain.mind.logic.games.memory.training.computing.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import brain.mind.logic.games.memory.training.activity.ComputeActivity;
import brain.mind.logic.games.memory.training.activity.MainActivity;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.computing.ResourceIds;
import brain.mind.logic.games.memory.training.computing.common.PrefsHelper;
import brain.mind.logic.games.memory.training.computing.db.ComputeBean;
import brain.mind.logic.games.memory.training.computing.db.ComputeDao;
import brain.mind.logic.games.memory.training.computing.db.ComputeViewModel;

/**
 * A first calculator game opened from home, played on the keypad to the end of its time.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorGameTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aGameFromHomeCountsTheStreakSavesItsResultAndLeadsToTheNextGame() throws Exception {
        // Robolectric does not start the activity the listener asks for, so the ComputeActivity is
        // built from the intent that home recorded.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameLauncher.getInstance().listener.onLaunch(GameType.CALCULATOR, home, false);
        ComputeActivity activity = Robolectric.buildActivity(ComputeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The calculator is taken to be the first fragment the activity added.
        CalculatorFragment game = (CalculatorFragment) activity.getSupportFragmentManager().getFragments().get(0);

        // The first visit shows the tutorial: play turns to its second page, then starts the game.
        game.getView().findViewById(ResourceIds.ViewIds.btnplay).performClick();
        // The first tap on play turns the tutorial page and this second tap starts the game, so
        // the answers below go to a live question.
        game.getView().findViewById(ResourceIds.ViewIds.btnplay).performClick();
        CalculatorRulesTest.answer(game, CalculatorRulesTest.rightAnswer(game));
        // One right answer gives a streak of 1, and the wrong one that follows resets it to 0.
        assertEquals(1, game.streakCount);
        CalculatorRulesTest.answer(game, CalculatorRulesTest.wrong(CalculatorRulesTest.rightAnswer(game)));
        assertEquals(0, game.streakCount);

        CalculatorRulesTest.runOutOfTime(game);
        // Level 1000 pays 5 points for a right answer and takes 2 for a wrong one.
        assertEquals(1000, PrefsHelper.getInt(app, "brain_pref_key_compute_calculator_game_all_level_records", 0));
        List<ComputeBean> rows = rows(activity);
        assertEquals(1, rows.size());
        // One right answer and one wrong at level 1000 give 5 - 2 = 3 points.
        assertEquals(3, rows.get(0).points);

        // The result panel lets its buttons act once its animation is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Without the one-second idle above, the click would come while the panel is still
        // animating and would do nothing.
        game.getView().findViewById(ResourceIds.ViewIds.tv_next_game_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComputeActivity.class.getName(), next.getComponent().getClassName());
        // The next game keeps the level just saved, 1000.
        assertEquals(1000, next.getIntExtra("compute_game_level", 0));
        assertTrue(activity.isFinishing());
        // Cancelling stops the fragment's timer thread so it does not keep running after the test.
        game.timer.cancel();
    }

    /** The table as ComputeDao.getAll reads it off the main thread, once the save task has run. */
    private List<ComputeBean> rows(ComputeActivity activity) throws Exception {
        // Going through the activity's ViewModel gives the same DAO the game saved through.
        ComputeDao dao = new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(app))
                .get(ComputeViewModel.class).repository.dao;
        // Each query is submitted to one background thread, and Future.get blocks the test until
        // it returns.
        ExecutorService background = Executors.newSingleThreadExecutor();
        List<ComputeBean> rows = background.submit(dao::getAll).get();
        // Retries every 20 ms up to 250 times, about 5 s, while the table is still empty; if no
        // row ever appears, the empty list makes the size check fail.
        for (int i = 0; i < 250 && rows.isEmpty(); i++) {
            Thread.sleep(20);
            rows = background.submit(dao::getAll).get();
        }
        background.shutdown();
        return rows;
    }
}
