/*
 * Shows the end-of-game result screen, fed by the score in the launching intent. onCreate applies
 * the immersive status bar, finds the finish view, passes the intent's score to VisualizeHelper
 * and draws a result mapped from the helper's level-up state and level. onNewIntent runs the same
 * load for an instance that is brought back, so the view shows the newer score. The activity stays
 * registered on the default EventBus from onCreate to onDestroy and re-applies the immersive bar
 * for each ApplyImmersiveEvent. The back button hands off to the dialog helper, and next game
 * hands off to the launcher.
 */
package brain.mind.logic.games.memory.training.visualizelib.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import brain.mind.logic.games.memory.training.base.ApplyImmersiveEvent;
import brain.mind.logic.games.memory.training.base.GameDialogHelper;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.base.util.NotchUtils;
import brain.mind.logic.games.memory.training.base.util.StatusBarUtils;
import brain.mind.logic.games.memory.training.base.view.GameFinishView;
import brain.mind.logic.games.memory.training.visualizelib.VisualizeHelper;
import brain.mind.logic.games.memory.training.visualizelib.VisualizeResources;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisGameOverActivity extends AppCompatActivity {

    private GameFinishView gameFinishView;
    private boolean hasNotch;

    /**
     * Reads "game_score", which is 0 when the extra is missing, and gives that value to
     * setPreviousScore and then setMaxScore before the view is redrawn.
     */
    private void loadGameResult(Intent intent) {
        int score = intent.getIntExtra("game_score", 0);
        intent.getIntExtra("game_problem_score", 0);
        VisualizeHelper.getInstance();
        VisualizeHelper.getPreviousScore();
        VisualizeHelper.getInstance();
        VisualizeHelper.getMaxScore();
        VisualizeHelper.getInstance();
        VisualizeHelper.setPreviousScore(score);
        VisualizeHelper.getInstance();
        VisualizeHelper.setMaxScore(score);
        updateFinishView();
    }

    /**
     * Maps the helper's level-up state into the finish view's result code: 0 stays 0, 2 becomes 1,
     * and any other value, such as 1 or -1, becomes 2. For example, state 2 at level 5 calls
     * showResult with result 1 and level 5.
     */
    private void updateFinishView() {
        int result;
        VisualizeHelper.getInstance();
        int level = VisualizeHelper.getLevel();
        VisualizeHelper.getInstance();
        int levelUpState = VisualizeHelper.getLevelUpState();
        if (levelUpState == 0) {
            result = 0;
        } else if (levelUpState == 2) {
            result = 1;
        } else {
            result = 2;
        }
        this.gameFinishView.showResult(GameType.COUNTEM_ALL, result, level);
    }

    /**
     * Runs on the main thread because it changes the window, and it is only delivered while the
     * registration made in onCreate is still in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ApplyImmersiveEvent applyImmersiveEvent) {
        StatusBarUtils.applyImmersive(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.hasNotch = NotchUtils.hasNotch(this);
        GameFinishView finishView = this.gameFinishView;
        // The null check covers an attach that happens before onCreate has found the finish view.
        if (finishView != null) {
            finishView.setStatusBarVisible(this.hasNotch);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(VisualizeResources.LayoutRes.activity_vis_game_over);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtils.applyImmersive(this);
        this.gameFinishView = findViewById(VisualizeResources.IdRes.layout_game_finish);
        // On first creation hasNotch is still false here. The real value is applied in
        // onAttachedToWindow.
        this.gameFinishView.setStatusBarVisible(this.hasNotch);
        // Must come after the finish view is found, because updateFinishView draws into it.
        loadGameResult(getIntent());
        findViewById(VisualizeResources.IdRes.fl_play_again).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
            }
        });
        this.gameFinishView.setButtonsListener(new GameFinishView.ButtonsListener() {

            @Override
            public final void onContinue() {
            }

            @Override
            public final void onBack() {
                // Back hands this activity to the dialog helper's leave-game listener.
                GameDialogHelper.getInstance().listener.onLeaveGame(VisGameOverActivity.this);
            }

            @Override
            public final void onNextGame() {
                // Launches the game again with the flag false, while the game screen's skip button
                // passes true.
                GameLauncher.getInstance().listener.onLaunch(GameType.COUNTEM_ALL, VisGameOverActivity.this, false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the onCreate registration so the bus no longer delivers events to a destroyed
        // screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadGameResult(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-applied every time the screen becomes visible, on top of the calls in onCreate and on
        // the event.
        StatusBarUtils.applyImmersive(this);
    }

}
