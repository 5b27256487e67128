/*
 * Result screen shown after a game round. showResult picks a sliding game-over panel or a level-up
 * panel with star and level-text animations. The shared canProceed flag gates the back, next-game
 * and continue taps. showResult clears it, and the end of the level-text scale animation or of the
 * game-over slide sets it and notifies the SDK listener. The ad container is handed to the dialog
 * helper's listener on each showResult, and a ButtonsListener receives the gated taps.
 */
package brain.mind.logic.games.memory.training.base.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import brain.mind.logic.games.memory.training.base.GameSdk;
import brain.mind.logic.games.memory.training.base.GameDialogHelper;
import brain.mind.logic.games.memory.training.base.ResourceIds;
import brain.mind.logic.games.memory.training.base.executor.AsyncExecutor;
import brain.mind.logic.games.memory.training.base.immersion.StatusBarHeightView;
import brain.mind.logic.games.memory.training.base.model.GameType;

/**
 * Game finished view
 */
public class GameFinishView extends FrameLayout implements View.OnClickListener {

    private ActionBar actionBar;
    private StatusBarHeightView statusBarView;
    private View rootView;

    TextView difficultyView; // 游戏难度(X级)
    private TextView difficultyDescView; // 游戏难度描述
    private StarViewForAnim starView;
    private View upgradeIcon;
    private View upgradeLayout;
    private View gameOverLayout;
    private View nextGameButton;
    private View continueButton;
    private LinearLayout adLayout;
    Context context;

    /**
     * Every button handler checks this; it is false from showResult until the result animation
     * ends, or set at once when the level is capped.
     */
    boolean canProceed; // 动画完成，可以进入下一关

    public GameFinishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // inflate with this as root returns this view, so the field rootView below is assigned the
        // inner root_view, not this local.
        View rootView = LayoutInflater.from(this.context).inflate(ResourceIds.LayoutIds.game_finished_view, this);

        actionBar = rootView.findViewById(ResourceIds.ViewIds.action_bar);
        this.rootView = rootView.findViewById(ResourceIds.ViewIds.root_view);
        statusBarView = rootView.findViewById(ResourceIds.ViewIds.status_bar_height_view);
        difficultyView = rootView.findViewById(ResourceIds.ViewIds.tv_game_difficulty);
        difficultyDescView = rootView.findViewById(ResourceIds.ViewIds.tv_game_difficulty_des);
        starView = rootView.findViewById(ResourceIds.ViewIds.star_view);
        upgradeIcon = rootView.findViewById(ResourceIds.ViewIds.iv_upgrade);
        upgradeLayout = rootView.findViewById(ResourceIds.ViewIds.layout_upgrade);
        gameOverLayout = rootView.findViewById(ResourceIds.ViewIds.layout_game_over);
        nextGameButton = rootView.findViewById(ResourceIds.ViewIds.tv_next_game_btn);
        continueButton = rootView.findViewById(ResourceIds.ViewIds.tv_continue_btn);
        adLayout = rootView.findViewById(ResourceIds.ViewIds.layout_ad_game_over);

        // Back taps before the animation ends, or with no listener set, are dropped.
        actionBar.setOnBackClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canProceed && buttonsListener != null) {
                    buttonsListener.onBack();
                }
            }
        });

        nextGameButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        // after the stars, shrink the level text from 3x to 1x while fading it in
        starView.setAnimListener(new StarViewForAnim.StarAnimListener() {
            @Override
            public void onAnimFinished() {
                ValueAnimator animator = ValueAnimator.ofFloat(3f, 1f);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        difficultyView.setScaleX(value);
                        difficultyView.setScaleY(value);
                        // Alpha is 1.5 minus half the scale: at 3x it is 0, at 2x 0.5, at 1x 1, so
                        // the text is fully opaque when it reaches normal size.
                        difficultyView.setAlpha(-value / 2f + 1.5f);
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // showResult leaves the level text INVISIBLE, so it is shown only as the
                        // scaling starts.
                        difficultyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        canProceed = true;
                        // Uses the outer context field, the one passed to the constructor.
                        GameSdk.getInstance().listener.onResultAnimationEnd(GameFinishView.this.context);
                    }
                });
                animator.setDuration(500);
                animator.start();
            }
        });
    }

    private void animateGameOver() {
        // The 200 ms delay gives the invisible layout a chance to be measured so getHeight() is
        // non-zero.
        AsyncExecutor.postMainDelayed(200, new Runnable() {
            @Override
            public void run() {
                // Starts a tenth of the layout's height below its place, using integer division: a
                // height of 605 gives a start offset of 60 pixels, ending at 0.
                ObjectAnimator translateY = ObjectAnimator.ofFloat(gameOverLayout, "translationY", gameOverLayout.getHeight() / 10, 0);
                translateY.setDuration(500);
                translateY.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // The panel stays INVISIBLE during the delay and turns visible only when
                        // the slide begins.
                        gameOverLayout.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Game-over path: taps are accepted and the SDK listener is notified once
                        // the slide ends.
                        canProceed = true;
                        GameSdk.getInstance().listener.onResultAnimationEnd(context);
                    }
                });
                translateY.start();
            }
        });
    }

    /**
     * Shows result view
     *
     * @param gameType 游戏类型
     * @param noUpgradeReason 0 shows the game over layout, otherwise the upgrade layout
     * @param level the level shown on the upgrade layout, capped at 10
     */
    public final void showResult(GameType gameType, int noUpgradeReason, int level) {
        // Passing 0 as isHintGameOfSelectGame always shows the next game button.
        showResult(gameType, noUpgradeReason, 0, level);
    }

    /**
     * Shows result view
     *
     * @param gameType      游戏类型
     * @param noUpgradeReason      0 shows the game over layout, 2 the upgrade layout with its icon,
     *                             anything else the upgrade layout without the icon
     * @param isHintGameOfSelectGame 1 shows the continue button instead of the next game button
     * @param level             the level shown on the upgrade layout, capped at 10
     */
    public final void showResult(GameType gameType, int noUpgradeReason, int isHintGameOfSelectGame, int level) {
        // The ad layout is bound before anything else, for every result type.
        GameDialogHelper.getInstance().listener.bindView(getLayoutAd(), gameType);
        GameSdk.getInstance().listener.onResultShown();
        // Cleared so taps cannot act while the new result animates, even if a previous result had
        // enabled them.
        canProceed = false;
        rootView.setBackgroundDrawable(gameType.background);
        actionBar.setTitle(gameType.title);
        // Exactly one of the continue and next game buttons is visible after this.
        if (isHintGameOfSelectGame == 1) {
            continueButton.setVisibility(VISIBLE);
            nextGameButton.setVisibility(GONE);
        } else {
            continueButton.setVisibility(GONE);
            nextGameButton.setVisibility(VISIBLE);
        }
        // The game over layout starts INVISIBLE, so it is measured before its slide, and
        // animateGameOver makes it visible when the slide begins.
        if (noUpgradeReason == 0) {
            gameOverLayout.setVisibility(INVISIBLE);
            upgradeLayout.setVisibility(GONE);
            upgradeIcon.setVisibility(GONE);
            animateGameOver();
        } else if (noUpgradeReason == 2) {
            gameOverLayout.setVisibility(GONE);
            upgradeLayout.setVisibility(VISIBLE);
            upgradeIcon.setVisibility(VISIBLE);
            difficultyView.setVisibility(View.INVISIBLE);
            // Above 10 the text shows 10 with the max level string at full opacity, and taps are
            // enabled at once instead of waiting for the animations.
            if (level > 10) {
                difficultyDescView.setText(ResourceIds.StringIds.max_level_2);
                difficultyView.setText(String.valueOf("10"));
                difficultyView.setAlpha(1f);
                difficultyView.setVisibility(View.VISIBLE);
                canProceed = true;
            } else {
                difficultyDescView.setText(ResourceIds.StringIds.upgrade_to_level);
                difficultyView.setText(String.valueOf(level));
            }
            // The star view receives level - 1 and level; for level 4 that is 3 and 4.
            starView.startAnimation(level - 1, level);
        } else {
            // INVISIBLE rather than GONE keeps the game over layout's space in the layout.
            gameOverLayout.setVisibility(INVISIBLE);
            upgradeLayout.setVisibility(VISIBLE);
            upgradeIcon.setVisibility(GONE);
            difficultyView.setVisibility(View.INVISIBLE);
            // Same capping as the branch above; only the upgrade icon and the game over layout
            // visibility differ.
            if (level > 10) {
                difficultyDescView.setText(ResourceIds.StringIds.max_level_2);
                difficultyView.setText(String.valueOf("10"));
                difficultyView.setAlpha(1f);
                difficultyView.setVisibility(View.VISIBLE);
                canProceed = true;
            } else {
                difficultyDescView.setText(ResourceIds.StringIds.upgrade_to_level);
                difficultyView.setText(String.valueOf(level));
            }
            starView.startAnimation(level - 1, level);
        }
    }

    /**
     * Sets the visibility of status bar
     *
     * @param visibility visibility
     */
    public final void setStatusBarVisible(boolean visibility) {
        // GONE also removes the bar's space, so the content moves up.
        statusBarView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * The same container that showResult hands to the dialog helper's listener.
     */
    public LinearLayout getLayoutAd() {
        return adLayout;
    }

    public interface ButtonsListener {
        /**
         * Callback when user taps the back button
         */
        void onBack();

        /**
         * Callback when user want to play next game
         */
        void onNextGame();

        /**
         * Callback when user want to continue the game
         */
        void onContinue();
    }

    /**
     * May stay null; every handler checks for null before calling it.
     */
    private ButtonsListener buttonsListener;

    public void setButtonsListener(ButtonsListener buttonsListener) {
        this.buttonsListener = buttonsListener;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, since one handler serves both buttons; any other id is ignored.
        int id = v.getId();
        if (id == ResourceIds.ViewIds.tv_next_game_btn) {
            if (canProceed && buttonsListener != null) {
                buttonsListener.onNextGame();
            }
        } else if (id == ResourceIds.ViewIds.tv_continue_btn) {
            if (canProceed && buttonsListener != null) {
                buttonsListener.onContinue();
            }
        }
    }
}
