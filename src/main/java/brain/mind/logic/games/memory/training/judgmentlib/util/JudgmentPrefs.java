/*
 * Wraps one private SharedPreferences file holding the game's ranking, score history, max score,
 * level, level-up state, switch flag and last play time. getPreferences fetches the file through
 * JudgmentManager's context and lazily creates the shared Gson instance, so it must run before any
 * code reads gson directly.
 */
package brain.mind.logic.games.memory.training.judgmentlib.util;

import android.content.Context;
import android.content.SharedPreferences;

import brain.mind.logic.games.memory.training.judgmentlib.JudgmentManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class JudgmentPrefs {

    /**
     * getPreferences creates this lazily; getAllScores and JudgmentPresenter read it directly
     * after calling getPreferences.
     */
    public static Gson gson;

    /**
     * 获取游戏记录的偏好设置，并确保Gson已创建
     */
    public static SharedPreferences getPreferences() {
        if(gson == null){
            gson = new Gson();
        }
        // The context comes from the JudgmentManager singleton, and every call opens the same file
        // in private mode.
        return JudgmentManager.getInstance().context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * sp的文件名
     */
    private static final String FILE_NAME = "brain_judgment_file";
    /**
     * 游戏升级状态
     */
    private static final String KEY_GAME_LEVEL_UP_STATE = "brain_judgment_game_level_up_state";
    /**
     * 游戏记录，用于排行榜的显示
     */
    public static final String KEY_RANKING = "brain_judgment_data_list_of_ranking";
    // 游戏等级
    private static final String KEY_GAME_LEVEL = "brain_judgment_game_level";
    /**
     * 开关状态
     */
    private static final String KEY_IS_SWITCH_ON = "brain_judgment_is_switch_on";

    //所有得分记录
    public static final String KEY_ALL_SCORE = "brain_judgment_all_score_list";

    private static final String KEY_MAX_SCORE = "brain_judgment_max_score";

    //上次游戏时间
    public static final String KEY_PLAY_GAME_TIME = "brain_judgment_last_play_game_time";

    public static void setLevelUpState(int levelUpState) {
        SharedPreferences sp = getPreferences();
        if (sp == null) {
            return;
        }
        // Stored as an int; commit() writes before returning.
        sp.edit().putInt(KEY_GAME_LEVEL_UP_STATE, levelUpState).commit();
    }

    /**
     * 判断开关是否打开
     * @return true:打开; 否则:关闭
     */
    public static boolean isSwitchOn() {
        SharedPreferences sp = getPreferences();
        if (sp != null) {
            // 没有这个偏好数据时默认返回false
            return sp.getBoolean(KEY_IS_SWITCH_ON, false);
        }
        return false;
    }

    public static List<Integer> getAllScores() {
        SharedPreferences sp = getPreferences();
        List<Integer> list = null;
        if (sp != null) {
            String data = sp.getString(KEY_ALL_SCORE, "");
            // Gson's fromJson returns null for the empty default, so callers get null instead of
            // an empty list when no history exists.
            list = JudgmentPrefs.gson.fromJson(data, new TypeToken<List<Integer>>() {
            }.getType());
        }

        return list;
    }

    public static int getMaxScore() {
        SharedPreferences sp = getPreferences();
        // Both this and getGameLevel return 0 when the key is absent.
        return sp != null ? sp.getInt(KEY_MAX_SCORE, 0) : 0;
    }

    public static int getGameLevel() {
        SharedPreferences sp = getPreferences();
        return sp != null ? sp.getInt(KEY_GAME_LEVEL, 0) : 0;
    }
}
