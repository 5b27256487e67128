/*
 * Keeps one shared instance holding the application context and a result-screen listener; init
 * must run before MusicManager or GameType are first used, because both read appContext while they
 * initialise.
 */
package brain.mind.logic.games.memory.training.base;

import android.app.Application;
import android.content.Context;

public class GameSdk {
    public Context appContext;
    public Listener listener;
    private static GameSdk instance;

    public interface Listener {
        void onResultShown();

        void onResultAnimationEnd(Context context);
    }

    private GameSdk() {
    }

    public static GameSdk getInstance() {
        if (instance == null) {
            synchronized (GameSdk.class) {
                instance = new GameSdk();
            }
        }
        return instance;
    }

    public final void init(Application application) {
        // Stores the application's base context, which later code uses to reach assets,
        // preferences and resources.
        appContext = application.getBaseContext();
    }
}
