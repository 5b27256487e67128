/*
 * Reads the last saved difficulty info, stored as JSON through MemoryGridPrefs, and reports its
 * column field as the difficulty.
 */
package brain.mind.logic.games.memory.training.memory.memoryGrid;

import android.content.Context;

import brain.mind.logic.games.memory.training.memory.memoryGrid.model.DifficultyLevelInfo;

public final class MemoryGridDifficulty {

    private static final String KEY_LAST_DIFFICULTY_INFO = "brain_pref_key_memory_grid_game_last_difficulty_level_info";

    /**
     * 获取上次保存的难度等级
     *
     * @param context Context
     * @return 难度等级，未保存时为0
     */
    public static int getSavedDifficulty(Context context) {
        // getObject returns null when the key is missing, the string is empty or the JSON fails to
        // parse, so all three cases give 0. context must not be null, because getObject uses it
        // with no null check.
        DifficultyLevelInfo levelInfo = MemoryGridPrefs.getObject(context, KEY_LAST_DIFFICULTY_INFO, DifficultyLevelInfo.class);

        return levelInfo != null ? levelInfo.column : 0;
    }

}
