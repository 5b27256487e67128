/*
 * Defines the daily workout as every GameType and launches games through GameLauncher's listener.
 * The workout counts as done today only when each game's last-play time, read from that game's own
 * preference store, falls on today. A separate check looks up past days in a stored list of day
 * starts.
 */
package brain.mind.logic.games.memory.training.daily;

import android.app.Activity;
import android.content.Context;

import brain.mind.logic.games.memory.training.ApplicationEx;
import brain.mind.logic.games.memory.training.analyze.data.AnalyzePrefs;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.base.util.DateUtils;
import brain.mind.logic.games.memory.training.computing.common.PrefsHelper;
import brain.mind.logic.games.memory.training.judgmentlib.JudgmentManager;
import brain.mind.logic.games.memory.training.memory.memoryGrid.MemoryGridPrefs;
import brain.mind.logic.games.memory.training.prefs.SharedPrefs;
import brain.mind.logic.games.memory.training.visualizelib.VisualizeHelper;

import java.util.Arrays;
import java.util.List;

/**
 * The daily workout: today's games, starting one, and whether the workout was done on a day.
 */
public final class DailyGamesManager {

    /**
     * Every game, each day.
     */
    public static List<GameType> getDailyGames() {
        // Arrays.asList gives a fixed-size list backed by the values array, so callers cannot add
        // or remove games from it.
        return Arrays.asList(GameType.values());
    }

    public static void startGame(Activity activity, GameType gameType) {
        // The false argument is passed straight to the launcher's listener.
        GameLauncher.getInstance().listener.onLaunch(gameType, activity, false);
    }

    /**
     * True when every daily game was played today, by the last-play time each game stores.
     */
    public static boolean isDailyWorkoutCompleted() {
        // Returns false at the first game not played today; the rest are not read.
        for (GameType gameType : getDailyGames()) {
            if (!DateUtils.isToday(lastPlayTime(gameType))) return false;
        }
        return true;
    }

    /**
     * The days are stored by WorkoutFragment as the start of the local day.
     */
    public static boolean isWorkoutCompletedOn(long dayStart) {
        // contains compares with Long.equals, so dayStart must be exactly the stored millisecond
        // value, not just any time on that day. A missing list gives false.
        List<Long> days = SharedPrefs.getList("brain_pref_key_complete_workout_date_long_list", Long[].class);
        return days != null && days.contains(dayStart);
    }

    private static long lastPlayTime(GameType gameType) {
        Context context = ApplicationEx.getInstance();
        // Each game keeps its own last time under its own helper and key. COUNTEM_ALL and any type
        // without a case fall through to VisualizeHelper.
        switch (gameType) {
            case NUMERICAL_PYRAMID:
                // AnalyzePrefs.getLong reads an absent key as 0.
                return AnalyzePrefs.getLong(context, "brain_pref_key_analyze_pyramid_game_last_show_help_time");
            case CALCULATOR:
                return PrefsHelper.getLong(context, "brain_pref_key_compute_calculator_game_last_show_help_time");
            case COLORS:
                return JudgmentManager.getLastPlayTime();
            case MEMORY_GRID:
                return MemoryGridPrefs.getLongPref(context, "brain_pref_key_memory_grid_game_last_play_time");
            case COUNTEM_ALL:
            default:
                return VisualizeHelper.getPlayTime();
        }
    }
}
