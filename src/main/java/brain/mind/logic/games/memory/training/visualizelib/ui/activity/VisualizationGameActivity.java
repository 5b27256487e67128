/*
 * Runs one round of the visualize game from the first-run guide, through a ready count down, into
 * play. onCreate adds or restores both fragments and checks the guide preference. If the guide has
 * not been seen, only the guide shows and the tool bar and back lead to leave-game. Otherwise
 * restartGame marks the guide as seen and sends message 1, which MessageHandler turns into count
 * down ticks 600 ms apart until it shows the game fragment, resumes it and sets countDownFinished.
 * From then on, back, the tool bar and the pause overlay's buttons toggle paused through
 * setPaused. onStop pauses the game and holds the ticks, and onStart sends an unfinished count
 * down again.
 */
package brain.mind.logic.games.memory.training.visualizelib.ui.activity;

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
import brain.mind.logic.games.memory.training.visualizelib.VisualizeHelper;
import brain.mind.logic.games.memory.training.visualizelib.VisualizeResources;
import brain.mind.logic.games.memory.training.visualizelib.util.VisualizePrefs;
import brain.mind.logic.games.memory.training.visualizelib.ui.fragment.GameGuideFragment;
import brain.mind.logic.games.memory.training.visualizelib.ui.fragment.VisualGameFragment;
import brain.mind.logic.games.memory.training.judgmentlib.ui.view.GamePauseView;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hosts the game and guide fragments in one container, with a ready count down, a pause overlay
 * and a sound toggle. Click and back handling depend on isGuideMode, paused and
 * countDownFinished.
 */
public class VisualizationGameActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Ticks left in the ready count down, starting at 3. Each tick shows the value before it is
     * decremented, and the tick that finds 0 starts the game.
     */
    private int countDown;
    private ImageView soundIcon;
    private LinearLayout toolBar;

    /**
     * Shows the pause icon during play and the back arrow while the guide is in front.
     */
    ImageView toolBarIcon;
    private TextView titleView;
    private TextView readyCountDownView;
    private RelativeLayout readyLayout;
    RelativeLayout difficultyLayout;
    GamePauseView pauseView;
    /**
     * Mirrors the music manager's enabled flag. It is read in onCreate and flipped by the sound
     * icon.
     */
    private boolean soundOn;
    /**
     * Toggled by back, the tool bar, Continue and Restart. onStop sets it true outside guide mode,
     * and the final count down tick sets it false.
     */
    boolean paused;
    VisualGameFragment gameFragment;
    GameGuideFragment pagerFragment;
    /**
     * True while the guide fragment is shown over the game fragment. showGameFragment checks it
     * before committing a transaction.
     */
    boolean pagerShown;
    /**
     * True while the first-run guide is up. In that mode back and the tool bar leave the game
     * instead of pausing it.
     */
    private boolean isGuideMode;
    /**
     * Set once, when the count down reaches zero. It enables pause toggling and stops onStart from
     * sending ticks again.
     */
    private AtomicBoolean countDownFinished;
    /**
     * Created in onCreate and null before then, so anything that sends messages must run after
     * that point.
     */
    private Handler handler;

    /**
     * soundOn starts false here, but onCreate replaces it with the music manager's setting.
     */
    public VisualizationGameActivity() {
        this.handler = null;
        VisualizeHelper.getInstance();
        this.countDown = 3;
        this.soundOn = false;
        this.pagerShown = false;
        this.countDownFinished = new AtomicBoolean();
    }

    /**
     * Acts only when both fragments exist. Pausing pauses the fragment and shows the overlay.
     * Resuming restarts the round timer and music and hides the overlay.
     */
    final void setPaused(boolean isPause) {
        if (this.gameFragment != null && this.pagerFragment != null) {
            // The game fragment is brought to the front on every call. That is how a toggle made
            // after Help leaves the guide.
            showGameFragment();
            int visibility = View.VISIBLE;
            if (isPause) {
                this.gameFragment.pauseGame();
            } else {
                this.toolBarIcon.setImageResource(VisualizeResources.DrawableRes.ico_pause);
                VisualGameFragment fragment = this.gameFragment;
                // restart the round timer with the time that was left when pausing
                if (fragment.timerRunning) {
                    // Example: if the pause saved 4200 ms, the timer restarts with 4200 ms. A
                    // saved value of 0 or -1 falls back to 1500 ms.
                    long remaining = fragment.savedRemainingTime > 0L ? fragment.savedRemainingTime : 1500L;
                    fragment.countDownTimer = fragment.new RoundTimer(remaining);
                    fragment.countDownTimer.start();
                }
                MusicManager.getInstance().play();
                visibility = View.GONE;
            }
            this.pauseView.setVisibility(visibility);
        }
    }

    /**
     * Commits only while the guide is in front. When the game is already showing, it adds no
     * transaction.
     */
    private void showGameFragment() {
        if (this.pagerShown) {
            getSupportFragmentManager().beginTransaction().show(this.gameFragment).hide(this.pagerFragment).commit();
            this.pagerShown = false;
        }
    }

    /**
     * Relies on onCreate having created the handler and found the views. It leaves guide mode,
     * records the guide as seen and starts the count down with a single tick.
     */
    public final void restartGame() {
        this.isGuideMode = false;
        this.paused = false;
        VisualizePrefs.markGuidePagerShown();
        showGameFragment();
        // MessageHandler shows the current countDown for this tick and queues the next one itself.
        this.handler.sendEmptyMessage(1);
        this.soundIcon.setVisibility(View.VISIBLE);
        this.difficultyLayout.setVisibility(View.VISIBLE);
        this.pauseView.setVisibility(View.GONE);
        this.readyLayout.setVisibility(View.VISIBLE);
        this.toolBarIcon.setImageResource(VisualizeResources.DrawableRes.ico_pause);
    }

    /**
     * The sound icon is handled in every mode. Other clicks come from the tool bar action: in
     * guide mode they leave the game, and before the count down finishes they do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == VisualizeResources.IdRes.iv_sound) {
            this.soundOn = !this.soundOn;
            updateSoundIcon(this.soundOn);
            MusicManager.getInstance().setMusicEnabled(this.soundOn);
            if (this.soundOn) {
                MusicManager.getInstance().play();
            } else {
                MusicManager.getInstance().stop();
            }
        } else if (this.isGuideMode) {
            GameDialogHelper.getInstance().listener.onLeaveGame(this);
        } else if (this.countDownFinished.get()) {
            // As with back, the tool bar pauses only once the count down has started the game.
            this.paused = !this.paused;
            setPaused(this.paused);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(VisualizeResources.LayoutRes.activtiy_visualization_game_1);
        StatusBarUtils.applyImmersion(this);
        this.handler = new MessageHandler(this);
        // Read before updateSoundIcon below, so the first icon drawn matches the stored setting.
        this.soundOn = MusicManager.getInstance().isMusicEnabled();
        this.toolBar = findViewById(VisualizeResources.IdRes.ll_tool_bar);
        this.toolBarIcon = findViewById(VisualizeResources.IdRes.iv_tool_bar_icon);
        this.titleView = findViewById(VisualizeResources.IdRes.tv_title);
        this.pauseView = findViewById(VisualizeResources.IdRes.layout_pause_game);
        this.readyLayout = findViewById(VisualizeResources.IdRes.rl_ready);
        this.readyCountDownView = findViewById(VisualizeResources.IdRes.tv_ready_count_down);
        this.soundIcon = findViewById(VisualizeResources.IdRes.iv_sound);
        this.difficultyLayout = findViewById(VisualizeResources.IdRes.layout_difficult_level);
        TextView textView = findViewById(VisualizeResources.IdRes.game_level);
        VisualizeHelper.getInstance();
        textView.setText(String.valueOf(VisualizeHelper.getLevel()));
        updateSoundIcon(this.soundOn);
        this.titleView.setText(VisualizeResources.StringRes.game_vis_title);
        // Both fragments are added to the same container, so only one of them is meant to be
        // showing at a time. A recreated screen gets back the ones its fragment manager restored.
        if (bundle == null) {
            this.gameFragment = new VisualGameFragment();
            this.pagerFragment = new GameGuideFragment();
            // The tags "game" and "guide" must match the lookups in the else branch.
            // commitAllowingStateLoss does not throw if state has already been saved.
            getSupportFragmentManager().beginTransaction().add(VisualizeResources.IdRes.fl_pager_container, this.gameFragment, "game").add(VisualizeResources.IdRes.fl_pager_container, this.pagerFragment, "guide").commitAllowingStateLoss();
        } else {
            this.gameFragment = (VisualGameFragment) getSupportFragmentManager().findFragmentByTag("game");
            this.pagerFragment = (GameGuideFragment) getSupportFragmentManager().findFragmentByTag("guide");
        }
        // If the guide flag is not set, the guide is shown first and isGuideMode is set to
        // true, so back and the tool bar go to the dialog helper. Otherwise the count down starts
        // at once.
        this.isGuideMode = VisualizePrefs.isGuidePagerShown();
        if (!this.isGuideMode) {
            getSupportFragmentManager().beginTransaction().show(this.pagerFragment).hide(this.gameFragment).commitAllowingStateLoss();
            this.isGuideMode = true;
            this.pagerShown = true;
            this.soundIcon.setVisibility(View.GONE);
            this.difficultyLayout.setVisibility(View.GONE);
            // The back arrow fits guide mode, where a tool bar click leaves the game.
            this.toolBarIcon.setImageResource(VisualizeResources.DrawableRes.ic_back_white);
        } else {
            // restartGame resets isGuideMode to false and sends the first count down message.
            restartGame();
        }
        findViewById(VisualizeResources.IdRes.fl_tool_bar_action).setOnClickListener(this);
        findViewById(VisualizeResources.IdRes.iv_sound).setOnClickListener(this);
        this.pauseView.setButtonsListener(new GamePauseView.ButtonsListener() {

            // Hides the overlay before handing the screen to the leave-game listener.
            @Override
            public final void onExit() {
                if (VisualizationGameActivity.this.pauseView != null) {
                    VisualizationGameActivity.this.pauseView.setVisibility(View.GONE);
                }
                GameDialogHelper.getInstance().listener.onLeaveGame(VisualizationGameActivity.this);
            }

            // Normally flips paused from true to false, so setPaused restarts the round timer and
            // music and hides the overlay.
            @Override
            public final void onContinue() {
                VisualizationGameActivity visualizationGameActivity = VisualizationGameActivity.this;
                visualizationGameActivity.paused = !visualizationGameActivity.paused;
                VisualizationGameActivity.this.setPaused(VisualizationGameActivity.this.paused);
            }

            // Shows the guide while paused stays true and isGuideMode stays false. The next tool
            // bar click or back flips paused to false, and setPaused then brings the game fragment
            // back through showGameFragment.
            @Override
            public final void onHelp() {
                VisualizationGameActivity.this.getSupportFragmentManager().beginTransaction().show(VisualizationGameActivity.this.pagerFragment).hide(VisualizationGameActivity.this.gameFragment).commitAllowingStateLoss();
                VisualizationGameActivity.this.pagerShown = true;
                if (VisualizationGameActivity.this.toolBarIcon != null) {
                    VisualizationGameActivity.this.toolBarIcon.setImageResource(VisualizeResources.DrawableRes.ic_back_white);
                }
                if (VisualizationGameActivity.this.difficultyLayout != null) {
                    VisualizationGameActivity.this.difficultyLayout.setVisibility(View.GONE);
                }
                if (VisualizationGameActivity.this.pauseView != null) {
                    VisualizationGameActivity.this.pauseView.setVisibility(View.GONE);
                }
            }

            // Flips paused, clears the round and correct counters and the timer state, then starts
            // a fresh round. Because timerRunning is now false, a later setPaused resume does not
            // rebuild the round timer.
            @Override
            public final void onRestart() {
                VisualizationGameActivity visualizationGameActivity = VisualizationGameActivity.this;
                visualizationGameActivity.paused = !visualizationGameActivity.paused;
                if (VisualizationGameActivity.this.gameFragment != null) {
                    VisualGameFragment fragment = VisualizationGameActivity.this.gameFragment;
                    fragment.roundCounter.set(0);
                    fragment.correctCount.set(0);
                    fragment.timerRunning = false;
                    fragment.savedRemainingTime = -1;
                    fragment.startNewRound();
                    fragment.showAnswers();
                    fragment.resumeGame();
                }
                if (VisualizationGameActivity.this.pauseView != null) {
                    VisualizationGameActivity.this.pauseView.setVisibility(View.GONE);
                }
            }

            @Override
            public final void onSkip() {
                // Passes true as the flag, where the game-over screen's next game passes false.
                GameLauncher.getInstance().listener.onLaunch(GameType.COUNTEM_ALL, VisualizationGameActivity.this, true);
            }
        });
        GameDialogHelper.getInstance().listener.onGameCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued count down ticks so none is handled after the screen is gone.
        this.handler.removeMessages(1);
    }

    /**
     * Does not call super, so the system back press never finishes this screen directly. During
     * the count down it does nothing.
     */
    @Override
    public void onBackPressed() {
        if (this.isGuideMode) {
            GameDialogHelper.getInstance().listener.onLeaveGame(this);
        } else if (this.countDownFinished.get()) {
            this.paused = !this.paused;
            setPaused(this.paused);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Picks up a count down that onStop held: outside guide mode, not yet finished and with no
        // tick queued.
        if (!this.isGuideMode && !this.countDownFinished.get() && !this.handler.hasMessages(1)) {
            this.handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        VisualGameFragment visualGameFragment = this.gameFragment;
        if (visualGameFragment != null) {
            // Leaving the screen always pauses the game. The overlay is shown only outside guide
            // mode, so it is already up when the user returns, and paused matches it.
            visualGameFragment.pauseGame();
        }
        // A count down still running waits until the screen is back.
        this.handler.removeMessages(1);
        GamePauseView gamePauseView = this.pauseView;
        if (gamePauseView != null && !this.isGuideMode) {
            gamePauseView.setVisibility(View.VISIBLE);
            this.paused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does nothing until the sound view has been found.
     */
    private void updateSoundIcon(boolean soundOn) {
        if (this.soundIcon != null) {
            this.soundIcon.setImageResource(soundOn ? VisualizeResources.DrawableRes.icon_sound_on : VisualizeResources.DrawableRes.icon_sound_off);
        }
    }
    /**
     * Handles only message 1. It holds the activity weakly, so a tick that arrives after the
     * activity has been collected does nothing.
     */
    final class MessageHandler extends Handler {
        private WeakReference<VisualizationGameActivity> activityRef;

        public MessageHandler(VisualizationGameActivity visualizationGameActivity) {
            this.activityRef = new WeakReference<>(visualizationGameActivity);
        }

        @Override
        public final void handleMessage(Message message) {
            if (message.what == 1) {
                VisualizationGameActivity visualizationGameActivity = this.activityRef.get();
                if (visualizationGameActivity != null) {
                    // one tick of the ready count down; when it reaches zero the game starts
                    TextView countDownView = visualizationGameActivity.readyCountDownView;
                    if (countDownView != null) {
                        int remaining = visualizationGameActivity.countDown;
                        // With countDown 3, the first three ticks show 3, 2 and 1, 600 ms apart,
                        // and the fourth finds 0 and starts the game about 1.8 s after the first
                        // tick.
                        if (remaining > 0) {
                            visualizationGameActivity.countDown = remaining - 1;
                            countDownView.setText(String.valueOf(remaining));
                            visualizationGameActivity.handler.sendEmptyMessageDelayed(1, 600);
                        } else {
                            visualizationGameActivity.getSupportFragmentManager().beginTransaction().show(visualizationGameActivity.gameFragment).hide(visualizationGameActivity.pagerFragment).commitAllowingStateLoss();
                            visualizationGameActivity.readyLayout.setVisibility(View.GONE);
                            visualizationGameActivity.pauseView.setVisibility(View.GONE);
                            visualizationGameActivity.paused = false;
                            // Only the first tick that reaches zero resumes the fragment and sets
                            // the flag.
                            if (!visualizationGameActivity.countDownFinished.get()) {
                                visualizationGameActivity.gameFragment.resumeGame();
                                visualizationGameActivity.countDownFinished.set(true);
                            }
                        }
                    }
                    // Every tick, including the last one, rewinds the guide pager to its first
                    // page and resets its page index to match.
                    if (VisualizationGameActivity.this.pagerFragment != null) {
                        GameGuideFragment guideFragment = VisualizationGameActivity.this.pagerFragment;
                        if (guideFragment.viewPager != null) {
                            guideFragment.viewPager.setCurrentItem(0);
                            guideFragment.currentPage = 0;
                        }
                    }
                }
            }
        }
    }
}
