package brain.mind.logic.games.memory.training.base;

import android.app.Activity;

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
}
