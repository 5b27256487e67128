/*
 * Holds the judgment game's static helpers. It builds a random color-and-title prompt from the
 * theme palette and a string array. It also reads and writes the max score, previous score, level
 * and level-up state in the preferences returned by JudgmentPrefs. Each preferences write made
 * directly here first checks that JudgmentPrefs.getPreferences() is not null, and silently does
 * nothing otherwise. The getters that read preferences directly fall back to 0. updateGameLevel
 * looks up a threshold by the stored level, so the level saved in one call decides which threshold
 * the next call uses.
 */
package brain.mind.logic.games.memory.training.judgmentlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import brain.mind.logic.games.memory.training.base.util.RandomUtils;
import brain.mind.logic.games.memory.training.judgmentlib.content.JudgmentColorContent;
import brain.mind.logic.games.memory.training.judgmentlib.util.JudgmentPrefs;
import brain.mind.logic.games.memory.training.judgmentlib.util.ThemePalette;

import java.util.List;

public class JudgmentManager {
    // score needed to advance from each level
    private static final int[] levelScores = {
            200, 400, 600, 800, 1000, 1200, 1350, 1500, 1650, 1800
    };

    private static JudgmentManager instance = null;

    public Context context;

    private JudgmentManager() {
    }

    /**
     * Picks a palette index, that color, and a random icon for the color, then a random entry from
     * the description array. Returns null when context is null or the chosen description is empty;
     * otherwise the chosen indexes are stored alongside the values.
     */
    public static JudgmentColorContent createContent(Context context) {
        if (context == null) return null;
        int colorIndex = RandomUtils.nextRandom(ThemePalette.getColorCount());
        int color = ThemePalette.getColor(colorIndex);
        int iconId = ThemePalette.randomIconFor(color);
        String[] descriptions = context.getResources().getStringArray(R.array.judgment_color_desc);
        int textIndex = RandomUtils.nextRandom(descriptions.length);
        String title = descriptions[textIndex];
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        JudgmentColorContent judgmentColorContent = new JudgmentColorContent();
        judgmentColorContent.titleText = title;
        judgmentColorContent.titleColor = color;
        judgmentColorContent.colorIndex = colorIndex;
        judgmentColorContent.textIndex = textIndex;
        judgmentColorContent.selectImageId = iconId;
        return judgmentColorContent;
    }

    /**
     * Created lazily, and the null check is repeated inside the class lock so that threads racing
     * past the outer check still build only one instance.
     */
    public static JudgmentManager getInstance() {
        if (instance == null) {
            synchronized (JudgmentManager.class) {
                if (instance == null) {
                    instance = new JudgmentManager();
                }
            }
        }
        return instance;
    }

    public static void saveMaxScore(int score) {
        SharedPreferences preferences = JudgmentPrefs.getPreferences();
        // Only a score strictly greater than the stored maximum is written, so ties and lower
        // scores leave it unchanged.
        if (preferences != null && score > JudgmentPrefs.getMaxScore()) {
            preferences.edit().putInt("brain_judgment_max_score", score).apply();
        }
    }

    public static int getMaxScore() {
        return JudgmentPrefs.getMaxScore();
    }

    public static void savePreviousScore(int score) {
        SharedPreferences preferences = JudgmentPrefs.getPreferences();
        if (preferences != null) {
            preferences.edit().putInt("brain_judgment_previous_score", score).apply();
        }
    }

    public static List<Integer> getScoreHistory() {
        return JudgmentPrefs.getAllScores();
    }

    public static void updateGameLevel(int score) {
        int gameLevel = JudgmentPrefs.getGameLevel();
        // Levels above 9 have no entry in levelScores, so the method returns before indexing past
        // the table's last element.
        if (gameLevel > 9) {
            return;
        }
        SharedPreferences preferences = JudgmentPrefs.getPreferences();
        if (preferences != null) {
            preferences.getInt("brain_judgment_game_level_keep_count", 0);
        }
        // On reaching the threshold, the stored level is raised by one and level-up state 2 is
        // recorded. Otherwise state 0 is recorded and the keep count is reset to 0.
        if (score >= levelScores[gameLevel]) {
            int storedLevel = JudgmentPrefs.getGameLevel();
            SharedPreferences levelPreferences = JudgmentPrefs.getPreferences();
            if (levelPreferences != null) {
                levelPreferences.edit().putInt("brain_judgment_game_level", storedLevel + 1).apply();
            }
            JudgmentPrefs.setLevelUpState(2);
            return;
        }
        JudgmentPrefs.setLevelUpState(0);
        SharedPreferences keepCountPreferences = JudgmentPrefs.getPreferences();
        if (keepCountPreferences != null) {
            keepCountPreferences.edit().putInt("brain_judgment_game_level_keep_count", 0).apply();
        }
    }

    public static long getLastPlayTime() {
        SharedPreferences preferences = JudgmentPrefs.getPreferences();
        if (preferences != null) {
            // Returns 0 both when nothing has been recorded and when preferences are unavailable.
            return preferences.getLong("brain_judgment_last_play_game_time", 0);
        }
        return 0;
    }

    public static int getPreviousScore() {
        SharedPreferences preferences = JudgmentPrefs.getPreferences();
        if (preferences != null) {
            return preferences.getInt("brain_judgment_previous_score", 0);
        }
        return 0;
    }

    public static int getGameLevel() {
        return JudgmentPrefs.getGameLevel();
    }

    public static int getLevelUpState() {
        SharedPreferences sharedPreferences = JudgmentPrefs.getPreferences();
        if (sharedPreferences != null) {
            return sharedPreferences.getInt("brain_judgment_game_level_up_state", 0);
        }
        return 0;
    }
}
