/*
 * Keeps one shared helper whose public ViewListener lets game screens ask outside code to bind
 * locked or open game views into a LinearLayout, start a game with success and failure callbacks,
 * handle leaving, and report creation.
 */
package brain.mind.logic.games.memory.training.base;

import android.app.Activity;
import android.widget.LinearLayout;

import brain.mind.logic.games.memory.training.base.model.GameType;

public class GameDialogHelper {
    public ViewListener listener;
    private static GameDialogHelper instance;

    public interface ActionCallback {
        void onSuccess();

        void onFailure();
    }

    public interface ViewListener {
        void bindLockedView(LinearLayout parent, GameType gameType);

        void bindView(LinearLayout parent, GameType gameType);

        void startGame(GameType gameType, ActionCallback actionCallback);

        void onLeaveGame(Activity activity);

        void onGameCreated();
    }

    private GameDialogHelper() {
    }

    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static GameDialogHelper getInstance() {
        if (instance == null) {
            synchronized (GameDialogHelper.class) {
                instance = new GameDialogHelper();
            }
        }
        return instance;
    }
}
