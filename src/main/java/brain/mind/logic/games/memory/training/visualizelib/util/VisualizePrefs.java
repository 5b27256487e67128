/*
 * Persists the Visualize game's state in one private SharedPreferences file. It stores the score
 * history as a JSON list, the best and previous scores, the last play time, the level, the
 * level-up state and keep count, and the guide and switch flags. Every method first calls
 * getPreferences, which reads the context held by VisualizeHelper and lazily creates the shared
 * Gson instance; when that context is gone, writes are skipped and reads fall back to false, 0 or
 * null. saveScore and setLevelUpState write with commit; the others use apply, which updates
 * memory at once and writes to disk later.
 */
package brain.mind.logic.games.memory.training.visualizelib.util;

import android.content.Context;
import android.content.SharedPreferences;

import brain.mind.logic.games.memory.training.visualizelib.VisualizeHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class VisualizePrefs {

    /**
     * Created lazily inside getPreferences, so gson is used only after that call has returned
     * non-null.
     */
    private static Gson gson;

    /**
     * Adds a score to the saved score list
     *
     * @param score game score
     */
    public static void saveScore(int score) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            // Reads the previous list and rewrites it whole; for example, stored [100,150] and
            // score 200 give [100,150,200].
            List<Integer> scoreList = getScoreList();
            // getScoreList yields null when nothing is stored yet, since Gson parses the empty
            // default string to null.
            if (scoreList == null) {
                scoreList = new ArrayList<>();
            }
            scoreList.add(score);
            SharedPreferences timePreferences = getPreferences();
            if (timePreferences != null) {
                // Each saved score also stamps the last play time that getPlayTime reports.
                timePreferences.edit().putLong("brain_vis_play_game_time", System.currentTimeMillis()).commit();
            }
            // The list goes through gson and back through getScoreList, so the stored format must
            // stay a JSON integer list.
            String data = gson.toJson(scoreList);
            preferences.edit().putString("brain_visualization_all_game_score_list", data).commit();
        }
    }

    /**
     * check is show guide
     *
     * @return true or false
     */
    public static boolean isGuidePagerShown() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getBoolean("brain_visualization_is_show_guide_pager", false);
        }
        return false;
    }

    /**
     * show guide
     */
    public static void markGuidePagerShown() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            // One-way flag: nothing in this class clears it.
            preferences.edit().putBoolean("brain_visualization_is_show_guide_pager", true).apply();
        }
    }

    public static void saveMaxScore(int score) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            int maxScore = getMaxScore();
            // Keeps only a new best: with 300 stored, 250 leaves it in place and 320 replaces it.
            if (score > maxScore) {
                preferences.edit().putInt("brain_vis_game_max_score", score).apply();
            }
        }
    }

    /**
     * 保存上一次的得分
     */
    public static void savePreviousScore(int score) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putInt("brain_vis_previous_score", score).apply();
        }
    }

    public static boolean isSwitchOn() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getBoolean("brain_visualization_is_switch_on", false);
        }
        return false;
    }

    public static void setSwitchOn(boolean isOn) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putBoolean("brain_visualization_is_switch_on", isOn).apply();
        }
    }

    /**
     * 得分列表
     */
    public static List<Integer> getScoreList() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            String data = preferences.getString("brain_visualization_all_game_score_list", "");
            Type t = new TypeToken<List<Integer>>() {
            }.getType();
            // Returns null when no list has been saved yet, because the default is an empty
            // string.
            return gson.fromJson(data, t);
        }
        return null;
    }

    /**
     * 设置升级状态
     */
    public static void setLevelUpState(int state) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putInt("brain_vis_game_level_up_state", state).commit();
        }
    }

    /**
     * Returns max score
     *
     * @return max score
     */
    public static int getMaxScore() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getInt("brain_vis_game_max_score", 0);
        }
        return 0;
    }

    /**
     * Returns the last play time
     *
     * @return last play time, 0 if never played
     */
    public static long getPlayTime() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getLong("brain_vis_play_game_time", 0);
        }
        return 0;
    }

    /**
     * Returns previous score
     *
     * @return previous score
     */
    public static int getPreviousScore() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getInt("brain_vis_previous_score", 0);
        }
        return 0;
    }


    /**
     * 等级提升一级
     */
    public static void raiseLevel() {
        // No cap here: 9 becomes 10, after which VisualizeHelper.checkLevelUp returns early
        // without raising again.
        int level = getLevel();
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putInt("brain_vis_game_level", level + 1).apply();
        }
    }

    public static int getLevel() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getInt("brain_vis_game_level", 0);
        }
        return 0;
    }

    public static void resetLevelUpKeepCount() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putInt("brain_vis_game_level_up_keep_count", 0).apply();
        }
    }

    public static int getLevelUpKeepCount() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getInt("brain_vis_game_level_up_keep_count", 0);
        }
        return 0;
    }

    public static int getLevelUpState() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getInt("brain_vis_game_level_up_state", 0);
        }
        return 0;

    }

    /**
     * Returns preferences instance corresponding to
     * Visualization game
     *
     * @return preferences, or null without a context
     */
    private static SharedPreferences getPreferences() {
        // contextRef is null until VisualizeHelper.setContext has run, so calling any method here
        // before that throws NullPointerException. A context that has been collected instead makes
        // this return null.
        Context context = VisualizeHelper.getInstance().contextRef.get();
        if (context != null) {
            if (gson == null) {
                gson = new Gson();
            }
            // MODE_PRIVATE keeps the file readable by this app only.
            return context.getSharedPreferences("brain_visualize_pref_file",
                    Context.MODE_PRIVATE);
        }
        return null;
    }
}
