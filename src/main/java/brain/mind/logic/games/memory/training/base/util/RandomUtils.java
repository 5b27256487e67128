/*
 * Creates one shared Random on the first positive call and returns values in [0, ceil). A ceil of
 * 0 or less returns 0 without using the generator.
 */
package brain.mind.logic.games.memory.training.base.util;

import java.util.Random;

/**
 * 随机数生成
 */
public final class RandomUtils {
    private static Random random;

    public static int nextRandom(int ceil) {
        if (ceil > 0) {
            if (random == null) {
                random = new Random();
            }
            return random.nextInt(ceil);
        }
        return 0;
    }
}
