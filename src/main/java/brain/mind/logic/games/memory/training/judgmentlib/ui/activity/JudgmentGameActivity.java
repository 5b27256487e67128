/*
 * Runs one judgment game session. A game fragment and a guide fragment share one container, and
 * show/hide transactions pick which one is visible. If the stored guide flag is not set, the guide
 * opens in guide mode; otherwise a countdown on CountDownHandler shows 3, 2, 1 at 600 ms steps,
 * then reveals the game, asks the presenter for the first question, starts its timer and sets
 * isReady. After that the toolbar action and back press flip isPaused, and applyPauseState pauses
 * or resumes the fragment and shows or hides the pause view, whose buttons skip, exit, reopen
 * help, restart or continue. onStop pauses the game and holds the countdown; onResume queues it
 * again.
 */
package brain.mind.logic.games.memory.training.judgmentlib.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import brain.mind.logic.games.memory.training.base.GameDialogHelper;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.MusicManager;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.base.util.StatusBarUtils;
import brain.mind.logic.games.memory.training.judgmentlib.JudgmentManager;
import brain.mind.logic.games.memory.training.judgmentlib.JudgmentResources;
import brain.mind.logic.games.memory.training.judgmentlib.callback.VoidCallback;
import brain.mind.logic.games.memory.training.judgmentlib.presenter.JudgmentPresenter;
import brain.mind.logic.games.memory.training.judgmentlib.util.JudgmentPrefs;
import brain.mind.logic.games.memory.training.judgmentlib.ui.fragment.GuideFragment;
import brain.mind.logic.games.memory.training.judgmentlib.ui.fragment.JudgmentGameFragment;
import brain.mind.logic.games.memory.training.judgmentlib.ui.view.GamePauseView;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class JudgmentGameActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * True while the guide is the shown fragment; showGameFragment uses it to skip the swap when
     * the game is already visible.
     */
    boolean isGuideAttached;
    /**
     * Set only in onCreate when the guide opens first; while set, back and the toolbar action
     * leave the game, onResume does not queue a countdown tick, and onStop leaves the pause view
     * hidden.
     */
    public boolean isGuideMode;
    /**
     * started
     */
    boolean isGameStarted = false;
    /**
     * Created in onCreate on the main thread, so each countdown tick, message what 1, runs there.
     */
    private Handler countDownHandler = null;
    /**
     * Count down  from 3.
     */
    private int countDown = 3;
    GuideFragment guideFragment;

    TextView titleView;
    public ImageView backButton;
    GamePauseView pauseView;
    JudgmentGameFragment gameFragment;
    private RelativeLayout readyLayout;
    private TextView countDownText;
    private ImageView soundButton;
    private LinearLayout toolBar;

    /**
     * Becomes true when the countdown finishes; until then pause toggling is ignored and onResume
     * may queue another tick.
     */
    public AtomicBoolean isReady = new AtomicBoolean();
    private boolean soundOn;
    /**
     * Flipped by the toolbar, back, continue and restart; forced true by onStop outside guide mode
     * and false when the countdown finishes.
     */
    public boolean isPaused;


    RelativeLayout difficultyLayout;

    private void updateSoundIcon(boolean soundOn) {
        if (soundButton != null) {
            soundButton.setImageResource(soundOn ? JudgmentResources.DrawableRes.icon_sound_on : JudgmentResources.DrawableRes.icon_sound_off);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(JudgmentResources.LayoutRes.activity_jusgment_game);
        StatusBarUtils.applyImmersion(this);

        countDownHandler = new CountDownHandler(this);


        // Starts from the stored music setting so the icon matches what MusicManager will play.
        soundOn = MusicManager.getInstance().isMusicEnabled();

        toolBar = findViewById(JudgmentResources.IdRes.ll_tool_bar);
        backButton = findViewById(JudgmentResources.IdRes.iv_back);
        titleView = findViewById(JudgmentResources.IdRes.tv_game_title);
        pauseView = findViewById(JudgmentResources.IdRes.gpv_pause_game);
        readyLayout = findViewById(JudgmentResources.IdRes.rl_ready);
        countDownText = findViewById(JudgmentResources.IdRes.tv_ready_count_down);
        soundButton = findViewById(JudgmentResources.IdRes.iv_sound);
        difficultyLayout = findViewById(JudgmentResources.IdRes.layout_difficult_level);

        TextView gameLevelTv = findViewById(JudgmentResources.IdRes.game_level);
        int gameLevel = JudgmentManager.getInstance().getGameLevel();
        gameLevelTv.setText(String.valueOf(gameLevel));

        updateSoundIcon(soundOn);

        // A recreated screen gets back the fragments its fragment manager restored.
        if (savedInstanceState != null) {
            gameFragment = (JudgmentGameFragment) getSupportFragmentManager().findFragmentByTag("game");
            guideFragment = (GuideFragment) getSupportFragmentManager().findFragmentByTag("guide");
        }
        // Used on a fresh start, or when nothing was restored under the tag.
        if (gameFragment == null) {
            gameFragment = new JudgmentGameFragment();
        }

        if (guideFragment == null) {
            guideFragment = new GuideFragment();
        }

        // Both fragments share one container; later transactions pick which one is shown and which
        // is hidden. Restored ones are in it already.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(JudgmentResources.IdRes.fl_game_contaioner, gameFragment, "game")
                    .add(JudgmentResources.IdRes.fl_game_contaioner, guideFragment, "guide")
                    .commitAllowingStateLoss();
        }

        titleView.setText(JudgmentResources.StringRes.game_title);

        SharedPreferences preferences = JudgmentPrefs.getPreferences();
        // A missing preferences object counts as the flag being false, so the guide is shown.
        if (preferences != null && preferences.getBoolean("brain_judgment_is_show_game_guide", false)) {
            startCountDown();
            backButton.setImageResource(JudgmentResources.DrawableRes.ico_pause);
        } else {
            // Hiding the game leaves the guide alone in the shared container; no countdown is
            // queued on this path.
            getSupportFragmentManager().beginTransaction()
                    .show(guideFragment)
                    .hide(gameFragment)
                    .commitAllowingStateLoss();
            isGuideAttached = true;
            isGuideMode = true;

            backButton.setImageResource(JudgmentResources.DrawableRes.ic_back_white);
            difficultyLayout.setVisibility(View.GONE);
        }

        findViewById(JudgmentResources.IdRes.fl_bar_action).setOnClickListener(this);
        findViewById(JudgmentResources.IdRes.iv_sound).setOnClickListener(this);

        pauseView.setButtonsListener(new GamePauseView.ButtonsListener() {
            @Override
            public void onSkip() {
                GameLauncher.getInstance().listener.onLaunch(GameType.COLORS, JudgmentGameActivity.this, true);
            }

            @Override
            public void onExit() {
                pauseView.setVisibility(View.GONE);
                GameDialogHelper.getInstance().listener.onLeaveGame(JudgmentGameActivity.this);
            }

            @Override
            public void onHelp() {
                // Reopens the guide over a paused game without setting isGuideMode, so isPaused
                // stays true and the next toolbar or back press flips it to false, and
                // applyPauseState then swaps the game back in and resumes it.
                getSupportFragmentManager().beginTransaction()
                        .show(guideFragment)
                        .hide(gameFragment)
                        .commitAllowingStateLoss();
                isGuideAttached = true;

                if (backButton != null) {
                    backButton.setImageResource(JudgmentResources.DrawableRes.ic_back_white);
                }
                if (titleView != null) {
                    titleView.setText(JudgmentResources.StringRes.identify_class);
                }
                if (difficultyLayout != null) {
                    difficultyLayout.setVisibility(View.GONE);
                }

                pauseView.setVisibility(View.GONE);
            }

            @Override
            public void onRestart() {
                // Opened from the pause view, so isPaused goes from true to false here.
                isPaused = !isPaused;
                if (gameFragment != null) {
                    JudgmentGameFragment fragment = gameFragment;
                    if (fragment.gameController != null) {
                        // reset the game state and start over
                        JudgmentPresenter controller = fragment.gameController;
                        // Cancels and drops the presenter's current timer before startTimer sets
                        // up a new one, so two do not run together.
                        if (controller.countDown != null) {
                            controller.countDown.cancel();
                            controller.countDown = null;
                        }
                        // Correct and wrong counts return to 0, while streak and combo return to
                        // 1.
                        controller.correctCount.set(0);
                        controller.wrongCount.set(0);
                        controller.streak.set(1);
                        controller.combo.set(1);
                        controller.lastAnswer.set(0);
                        controller.remainingMillis = -1L;
                        MusicManager.getInstance().play();
                        controller.nextQuestion();
                        controller.startTimer();
                    }
                }
                pauseView.setVisibility(View.GONE);
            }

            @Override
            public void onContinue() {
                isPaused = !isPaused;
                applyPauseState(isPaused);
            }
        });

        // Set after both fragments exist; it only fires at the end of the countdown and only when
        // the fragment has a controller.
        gameFragment.gameListener = new VoidCallback() {
            @Override
            public void onDone() {
                isGameStarted = true;
            }
        };

        GameDialogHelper.getInstance().listener.onGameCreated();
    }

    public final void startCountDown() {
        readyLayout.setVisibility(View.VISIBLE);
        pauseView.setVisibility(View.GONE);
        // The difficulty row is hidden while the guide is up, and it comes back when play is about
        // to start.
        difficultyLayout.setVisibility(View.VISIBLE);

        // Sends the first tick at once; later ticks are chained by the handler.
        countDownHandler.sendEmptyMessage(1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == JudgmentResources.IdRes.fl_bar_action) {
            if (isGuideMode) {
                // In guide mode the toolbar action leaves the game instead of pausing it, the same
                // as back.
                GameDialogHelper.getInstance().listener.onLeaveGame(this);
                return;
            }

            // Each press flips the state; applyPauseState shows or hides the pause view to match.
            // Before the countdown finishes, as with back, the press does nothing.
            if (isReady.get()) {
                isPaused = !isPaused;
                applyPauseState(isPaused);
            }
        } else if (v.getId() == JudgmentResources.IdRes.iv_sound) {
            soundOn = !soundOn;
            updateSoundIcon(soundOn);
            // The new setting is stored before play or stop, so it holds on later screens.
            MusicManager.getInstance().setMusicEnabled(soundOn);
            if (soundOn) {
                MusicManager.getInstance().play();
            } else {
                MusicManager.getInstance().stop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a count down that onStop held: not yet ready, out of the guide, no tick queued.
        if (!isReady.get() && !isGuideMode && !countDownHandler.hasMessages(1)) {
            countDownHandler.sendEmptyMessage(1);
        }
    }

    public final void showGameFragment() {
        // This one uses commit, which throws if the activity's state has already been saved, where
        // the other transactions here allow state loss.
        if (isGuideAttached) {
            getSupportFragmentManager().beginTransaction()
                    .show(gameFragment)
                    .hide(guideFragment)
                    .commit();
            isGuideAttached = false;
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never finishes the activity directly; it either hands off
        // to the leave listener or toggles pause.
        if (isGuideMode) {
            GameDialogHelper.getInstance().listener.onLeaveGame(this);
            return;
        }

        if (isReady.get()) {
            isPaused = !isPaused;
            applyPauseState(isPaused);
        }
    }

    final void applyPauseState(boolean isPause) {
        // Without both views there is nothing to pause or show, so the flag changes but the screen
        // does not.
        if (gameFragment == null || pauseView == null) {
            return;
        }

        // show gui first.
        showGameFragment();

        // When isPause is true pauseGame is called and the pause view shown; false calls
        // resumeGame and hides it.
        if (isPause) {
            gameFragment.pauseGame();
            pauseView.setVisibility(View.VISIBLE);
        } else {
            // Puts back the pause icon, which onHelp replaced with the back arrow.
            backButton.setImageResource(JudgmentResources.DrawableRes.ico_pause);
            gameFragment.resumeGame();
            pauseView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (gameFragment != null) {
            // On stop the same call as the paused branch of applyPauseState is made, and the pause
            // view is shown on return unless in guide mode, with isPaused to match.
            gameFragment.pauseGame();
        }
        // A count down still running waits until the screen is back.
        countDownHandler.removeMessages(1);

        // Also runs mid-countdown: the pause view shows and isPaused is true until onResume queues
        // the next tick and the countdown's end hides the view and clears the flag.
        if (pauseView != null && !isGuideMode) {
            pauseView.setVisibility(View.VISIBLE);
            isPaused = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the activity through the weak reference on each tick and drops the tick if that
     * reference is cleared.
     */
    final class CountDownHandler extends Handler {
        private WeakReference<JudgmentGameActivity> activityRef = null;

        public CountDownHandler(JudgmentGameActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                JudgmentGameActivity activity = activityRef.get();
                if (activity != null) {
                    TextView countDownView = activity.countDownText;
                    if (countDownView != null) {
                        // With countDown at 3, three ticks show 3, 2 and 1 and leave it at 0, and
                        // the fourth tick, 1800 ms after the first, starts the game.
                        if (activity.countDown > 0) {
                            activity.countDown -= 1;
                            String text = String.valueOf(activity.countDown + 1);
                            countDownView.setText(text);
                            // Each tick queues the next; onStop removing what 1 breaks this chain
                            // until onResume sends it again.
                            activity.countDownHandler.sendEmptyMessageDelayed(1, 600);
                        } else {
                            // Swaps the game in even if the guide was never shown, because hiding
                            // an already hidden fragment changes nothing.
                            activity.getSupportFragmentManager()
                                    .beginTransaction()
                                    .show(activity.gameFragment)
                                    .hide(activity.guideFragment)
                                    .commitAllowingStateLoss();

                            activity.readyLayout.setVisibility(View.GONE);
                            activity.pauseView.setVisibility(View.GONE);
                            activity.isPaused = false;

                            JudgmentGameFragment fmt = activity.gameFragment;
                            // Question, timer and music start only when the fragment already has
                            // its presenter, but isReady is set either way.
                            if (fmt.gameController != null) {
                                if (fmt.gameListener != null) {
                                    fmt.gameListener.onDone();
                                }
                                fmt.gameController.nextQuestion();
                                fmt.gameController.startTimer();
                                MusicManager.getInstance().play();
                            }
                            activity.isReady.set(true);
                        }
                    }

                    // Every tick, not just the last one, resets the guide to its first page
                    // through the enclosing activity instead of the weak reference.
                    if (JudgmentGameActivity.this.guideFragment != null) {
                        GuideFragment guide = JudgmentGameActivity.this.guideFragment;
                        if (guide.guidePager != null) {
                            guide.guidePager.setCurrentItem(0);
                        }
                        guide.currentPage = 0;
                    }
                }
            }
        }
    }
}
