package brain.mind.logic.games.memory.training.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import brain.mind.logic.games.memory.training.activity.MainActivity;
import brain.mind.logic.games.memory.training.activity.MemoryGameActivity;
import brain.mind.logic.games.memory.training.base.model.GameType;

/**
 * Singleton that holds the launch listener and a mode value shared across screens.
 */
public class GameLauncher {
    public OnLaunchListener listener;
    public int mode;
    private static GameLauncher instance;


    public interface OnLaunchListener {
        void onLaunch(GameType gameType, Activity activity, boolean isQuickly);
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
     * result screen, that screen is finished; home stays.
     */
    public static void setupAdCallback(Application application) {
        getInstance().listener = new OnLaunchListener() {
            @Override
            public void onLaunch(GameType gameType, Activity activity, boolean isQuickly) {
                Intent intent = gameIntent(gameType, activity);
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
                if (!(activity instanceof MainActivity)) {
                    activity.finish();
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

    private static Intent gameIntent(GameType gameType, Context context) {
        switch (gameType) {
            case MEMORY_GRID:
                return new Intent(context, MemoryGameActivity.class)
                        .putExtra("memory_games_type", 0)
                        .putExtra("play_mode", getInstance().mode);
            default:
                return null;
        }
    }
}
