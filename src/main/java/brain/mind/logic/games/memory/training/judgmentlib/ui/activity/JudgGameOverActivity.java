/*
 * Shows the result screen after a judgment game: it reads the score from the launching intent,
 * stores it through JudgmentManager as both max and previous score, then hands the manager's level
 * and level-up state to the finish view. handleIntent runs from onCreate and again from
 * onNewIntent, so each delivered intent records its score and redraws the result. While the
 * activity exists it is registered on the default EventBus, so an ApplyImmersiveEvent reapplies
 * immersive mode. The finish view's back and next-game buttons go to listeners held by
 * GameDialogHelper and GameLauncher.
 */
package brain.mind.logic.games.memory.training.judgmentlib.ui.activity;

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
import brain.mind.logic.games.memory.training.judgmentlib.JudgmentManager;
import brain.mind.logic.games.memory.training.judgmentlib.JudgmentResources;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * game memory-judgmentlib finished
 */

public class JudgGameOverActivity extends AppCompatActivity {

    /**
     * Filled in onAttachedToWindow; when onCreate first passes it to the finish view it still
     * holds its default false.
     */
    private boolean hasNotch;
    private GameFinishView gameFinishView;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when an intent reaches this existing instance instead of a new one, so that score
        // is saved and the view refreshed without recreating the screen.
        handleIntent(intent);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        hasNotch = NotchUtils.hasNotch(this);
        if (gameFinishView != null) {
            gameFinishView.setStatusBarVisible(hasNotch);
        }
    }

    private void handleIntent(Intent intent) {
        // A missing extra reads as 0, so an intent without a score still saves 0 as both max and
        // previous score.
        int score = intent.getIntExtra("game_score", 0);
        int problemsScore = intent.getIntExtra("game_problem_score", 0);

        // Read before the two saves below, so these hold the values stored before this game's
        // score.
        int previousScore = JudgmentManager.getInstance().getPreviousScore();
        int maxScore = JudgmentManager.getInstance().getMaxScore();

        JudgmentManager.getInstance().saveMaxScore(score);
        JudgmentManager.getInstance().savePreviousScore(score);

        updateFinishView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ApplyImmersiveEvent gameEvent) {
        StatusBarUtils.applyImmersive(this);
    }

    private void updateFinishView() {
        int level = JudgmentManager.getInstance().getGameLevel();
        int levelUp = JudgmentManager.getInstance().getLevelUpState();

        // Maps the manager's state to the view's code: 0 stays 0, 1 becomes 2, and any other
        // value, such as 2 or -1, becomes 1.
        int newLevelUp = 1;

        if (levelUp == 0) {
            newLevelUp = 0;
        } else if (levelUp == 1) {
            newLevelUp = 2;
        }

        gameFinishView.showResult(GameType.COLORS, newLevelUp, level);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(JudgmentResources.LayoutRes.activity_judg_game_over);

        // EventBus throws on a second register of the same subscriber, so the check keeps a
        // repeated onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        StatusBarUtils.applyImmersive(this);

        gameFinishView = findViewById(JudgmentResources.IdRes.layout_game_finish);
        gameFinishView.setStatusBarVisible(hasNotch);
        handleIntent(getIntent());

        findViewById(JudgmentResources.IdRes.fl_play_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        gameFinishView.setButtonsListener(new GameFinishView.ButtonsListener() {
            @Override
            public void onBack() {
                // Leaving is delegated to the shared dialog listener, which receives this activity
                // as its argument.
                GameDialogHelper.getInstance().listener.onLeaveGame(JudgGameOverActivity.this);
            }

            @Override
            public void onContinue() {
            }

            @Override
            public void onNextGame() {
                // Same launcher call as the pause screen's skip, but with false as the last
                // argument where skip passes true.
                GameLauncher.getInstance().listener.onLaunch(GameType.COLORS, JudgGameOverActivity.this, false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus drops its reference to the destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusBarUtils.applyImmersive(this);
    }
}
