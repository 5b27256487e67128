/*
 * Checks how LevelConfig grows from level 1000 to 1010, comparing each level with the one before.
 */
package brain.mind.logic.games.memory.training.analyze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelConfigTest {

    /** Boards stay within the 3 to 7 rows the screen has, and no round gets smaller or shorter as the level rises. */
    @Test
    public void higherLevelsNeverShrinkTheBoardsOrTheTime() {
        LevelConfig previous = new LevelConfig(1000);
        assertEquals(3, previous.rowCounts[0]);
        // The first pass compares level 1000 with itself, so only the range checks can fail there.
        for (int level = 1000; level <= 1010; level++) {
            LevelConfig config = new LevelConfig(level);
            assertEquals(previous.rowCounts.length, config.rowCounts.length);
            assertTrue(config.timeLimit >= previous.timeLimit);
            for (int i = 0; i < config.rowCounts.length; i++) {
                assertTrue(config.rowCounts[i] >= 3 && config.rowCounts[i] <= 7);
                assertTrue(config.rowCounts[i] >= previous.rowCounts[i]);
                // Within one level the boards are ordered too, none smaller than the board before
                // it.
                assertTrue(i == 0 || config.rowCounts[i] >= config.rowCounts[i - 1]);
            }
            previous = config;
        }
        // By level 1010 the last board has reached the top of 7 rows.
        assertEquals(7, previous.rowCounts[previous.rowCounts.length - 1]);
    }
}
