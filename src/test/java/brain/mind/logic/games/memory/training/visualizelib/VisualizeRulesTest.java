/*
 * Checks VisualizeUtils.randomTarget and VisualizeHelper.checkLevelUp against the level kept in
 * the brain_visualize_pref_file preferences, and that RankingVisualization keeps equals and
 * hashCode consistent. Each test resets the helper's context before it runs, and a level written
 * into the preferences changes what the later calls in that test read.
 */
package brain.mind.logic.games.memory.training.visualizelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brain.mind.logic.games.memory.training.visualizelib.model.RankingVisualization;
import brain.mind.logic.games.memory.training.visualizelib.util.VisualizeUtils;

/**
 * The rules of Count 'em all: how the count N grows, and the level-up. The offered answers are checked in every round
 * of CountEmAllGameTest.
 */
@RunWith(RobolectricTestRunner.class)
public class VisualizeRulesTest {

    /**
     * The test writes the level straight into this file and expects the helper's next calls to see
     * it.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The helper keeps the context of an earlier test's application; a fresh process has none.
        VisualizeHelper.getInstance().contextRef = null;
        VisualizeHelper.getInstance().setContext(app);
        prefs = app.getSharedPreferences("brain_visualize_pref_file", Context.MODE_PRIVATE);
    }

    /**
     * randomTarget draws at random, so the check covers 100 draws, and one draw outside [low,
     * high] fails with the round and the count in the message; passing does not prove that every
     * value in the range can come up.
     */
    private static void assertCountsWithin(int round, int low, int high) {
        for (int i = 0; i < 100; i++) {
            int count = VisualizeUtils.randomTarget(round);
            assertTrue(round + ": " + count, count >= low && count <= high);
        }
    }

    @Test
    public void theCountGrowsWithTheRoundsAndTheLevel() {
        assertCountsWithin(0, 2, 3);
        assertCountsWithin(4, 4, 6);
        assertCountsWithin(7, 6, 9);
        assertCountsWithin(20, 15, 22);

        // Levels 2 and 3 add two rounds, level 9 seventeen.
        prefs.edit().putInt("brain_vis_game_level", 2).commit();
        // Round 0 at level 2 draws from 4 to 6, the range round 4 gives at level 0.
        assertCountsWithin(0, 4, 6);
        prefs.edit().putInt("brain_vis_game_level", 9).commit();
        // Round 0 at level 9 reaches 15 to 22, the range round 20 gives at level 0.
        assertCountsWithin(0, 15, 22);
    }

    @Test
    public void aScoreReachingTheLevelsThresholdRaisesTheLevel() {
        // 100 is below level 0's threshold, so the level and the level-up state both stay 0.
        VisualizeHelper.checkLevelUp(100);
        assertEquals(0, VisualizeHelper.getLevel());
        assertEquals(0, VisualizeHelper.getLevelUpState());

        // Level 0 needs 150, levels 1 to 8 need 200.
        VisualizeHelper.checkLevelUp(150);
        // 150 meets level 0's threshold exactly, so the level goes to 1 and the state reads 2.
        assertEquals(1, VisualizeHelper.getLevel());
        assertEquals(2, VisualizeHelper.getLevelUpState());
        // The same 150 is below level 1's 200, so the level holds and the state drops back to 0:
        // the state follows the last call only.
        VisualizeHelper.checkLevelUp(150);
        assertEquals(1, VisualizeHelper.getLevel());
        assertEquals(0, VisualizeHelper.getLevelUpState());

        // Level 9 needs 150 again; past it nothing changes.
        prefs.edit().putInt("brain_vis_game_level", 9).commit();
        // The level written into the preferences is taken as the current one, so 150 raises 9 to
        // 10.
        VisualizeHelper.checkLevelUp(150);
        assertEquals(10, VisualizeHelper.getLevel());
        // At level 10 even 1000 leaves the level unchanged, while the state still reads 2 after
        // this call.
        VisualizeHelper.checkLevelUp(1000);
        assertEquals(10, VisualizeHelper.getLevel());
        assertEquals(2, VisualizeHelper.getLevelUpState());
    }

    @Test
    public void resultsThatAreEqualHashAlike() {
        // The two results differ only in cleared, so the check holds whichever way equals answers.
        RankingVisualization levelUp = new RankingVisualization();
        RankingVisualization noLevelUp = new RankingVisualization();
        levelUp.maxCorrect = noLevelUp.maxCorrect = 4;
        levelUp.cleared = true;
        // Written as "not equal, or same hash", which fails only when equal results hash apart.
        assertTrue(!levelUp.equals(noLevelUp) || levelUp.hashCode() == noLevelUp.hashCode());
    }
}
