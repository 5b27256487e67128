package brain.mind.logic.games.memory.training.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import brain.mind.logic.games.memory.training.activity.AnalyzeActivity;
import brain.mind.logic.games.memory.training.activity.ComputeActivity;
import brain.mind.logic.games.memory.training.activity.MainActivity;
import brain.mind.logic.games.memory.training.activity.MemoryGameActivity;
import brain.mind.logic.games.memory.training.activity.OldMainActivity;
import brain.mind.logic.games.memory.training.analyze.data.AnalyzePrefs;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.computing.common.PrefsHelper;
import brain.mind.logic.games.memory.training.judgmentlib.ui.activity.JudgmentGameActivity;
import brain.mind.logic.games.memory.training.visualizelib.ui.activity.VisualizationGameActivity;

/**
 * Singleton that holds the launch listener and a mode value shared across screens.
 */
public class GameLauncher {
    public OnLaunchListener listener;
    public int mode;
    /**
     * The home that started the last game; leaving a game goes back to it.
     */
    public Class<? extends Activity> home = MainActivity.class;
    private static GameLauncher instance;


    public interface OnLaunchListener {
        void onLaunch(GameType gameType, Activity activity, boolean skipToNext);
    }

    private GameLauncher() {
    }

    public static GameLauncher getInstance() {
        // The null check is done only outside the lock, so concurrent first calls can create
        // separate instances.
        if (instance == null) {
            synchronized (GameLauncher.class) {
                instance = new GameLauncher();
            }
        }
        return instance;
    }

    /**
     * Sets the listener that opens a game's screen with its stored level. Launched from a game or
     * result screen, that screen is finished; the homes stay. A game's skip (skipToNext) moves on
     * to the next game in GameType order; otherwise the given game starts, from its own result
     * screen again at its new level.
     */
    public static void setupLaunchListener(Application application) {
        getInstance().listener = new OnLaunchListener() {
            @Override
            public void onLaunch(GameType gameType, Activity activity, boolean skipToNext) {
                if (skipToNext) {
                    gameType = GameType.values()[(gameType.ordinal() + 1) % GameType.values().length];
                }
                activity.startActivity(gameIntent(gameType, activity));
                if (!(activity instanceof MainActivity) && !(activity instanceof OldMainActivity)) {
                    activity.finish();
                } else {
                    getInstance().home = activity.getClass();
                }
            }
        };
    }

    /**
     * Launches the game at the given index of GameType.values().
     */
    public static void playGame(Activity activity, int index) {
        getInstance().listener.onLaunch(GameType.values()[index], activity, false);
    }

    /**
     * The pyramid and the calculator start at the stored level (1000 when none is stored).
     */
    private static Intent gameIntent(GameType gameType, Context context) {
        switch (gameType) {
            case NUMERICAL_PYRAMID:
                return new Intent(context, AnalyzeActivity.class)
                        .putExtra("analyze_games_type", 0)
                        .putExtra("analyze_game_level",
                                AnalyzePrefs.getInt(context, "pref_key_analyze_pyramid_game_all_level_records", 1000));
            case CALCULATOR:
                return new Intent(context, ComputeActivity.class)
                        .putExtra("compute_games_type", 0)
                        .putExtra("compute_game_level",
                                PrefsHelper.getInt(context, "brain_pref_key_compute_calculator_game_all_level_records", 1000));
            case COLORS:
                return new Intent(context, JudgmentGameActivity.class);
            case MEMORY_GRID:
                return new Intent(context, MemoryGameActivity.class)
                        .putExtra("memory_games_type", 0)
                        .putExtra("play_mode", getInstance().mode);
            case COUNTEM_ALL:
            default:
                return new Intent(context, VisualizationGameActivity.class);
        }
    }
}
