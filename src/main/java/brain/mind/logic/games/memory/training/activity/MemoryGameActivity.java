/*
 * Hosts the memory grid game fragment and maps the back key to pause, resume or leave, depending
 * on the game state the fragment reports. onCreate reads the game type and play mode from the
 * intent through onNewIntent, and builds the fragment only for type 0. The fragment's callbacks
 * write gridState (0 playing, 1 paused, 2 finished, 3 help shown) and gridResultPassed, and
 * onKeyUp reads both. The screen also listens for ApplyImmersiveEvent and stops the shared music
 * when destroyed.
 */
package brain.mind.logic.games.memory.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.base.GameDialogHelper;
import brain.mind.logic.games.memory.training.base.MusicManager;
import brain.mind.logic.games.memory.training.base.ApplyImmersiveEvent;
import brain.mind.logic.games.memory.training.base.util.NotchUtils;
import brain.mind.logic.games.memory.training.base.util.StatusBarUtils;
import brain.mind.logic.games.memory.training.memory.memoryGrid.MemoryGridFragment;
import brain.mind.logic.games.memory.training.memory.memoryGrid.view.MemoryGridGameView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemoryGameActivity extends BaseActivity {
    /**
     * Read from the "memory_games_type" extra; an absent extra gives -1, for which no fragment is
     * built.
     */
    private int gameType;
    private int playMode;
    /**
     * Written by the notch check in onAttachedToWindow and passed on to the fragment.
     */
    private boolean hasStatusBar;
    private MemoryGridFragment gridFragment;
    // Set by the grid fragment's state callbacks
    int gridState;
    /**
     * Pass flag from the latest onHelpShown; in state 3 it decides whether back leaves the game
     * (true) or resumes it (false).
     */
    boolean gridResultPassed;

    /**
     * Any poster of ApplyImmersiveEvent makes this screen reapply immersive mode on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ApplyImmersiveEvent event) {
        StatusBarUtils.applyImmersive(MemoryGameActivity.this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        hasStatusBar = NotchUtils.hasNotch(this);
        // The fragment is null when the game type is not 0.
        if (gridFragment != null) gridFragment.setStatusBarVisible(hasStatusBar);
    }

    @Override
    public void onBackPressed() {
        // The decision to leave is handed to the listener held by the GameDialogHelper singleton.
        GameDialogHelper.getInstance().listener.onLeaveGame(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_game);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Called directly so that gameType and playMode are set before the switch below reads
        // them.
        onNewIntent(getIntent());
        switch (gameType) {
            case 0:
                // A recreated screen wires up the page its fragment manager restored.
                gridFragment = savedInstanceState == null ? MemoryGridFragment.newInstance(playMode)
                        : (MemoryGridFragment) getSupportFragmentManager().findFragmentById(R.id.layout_container);
                // Passes the current flag; onAttachedToWindow passes it again after its notch
                // check.
                gridFragment.setStatusBarVisible(hasStatusBar);
                // The listener is set again on every creation, restored fragment included, so the
                // callbacks write into this activity instance.
                gridFragment.listener = new MemoryGridFragment.GameStateListener() {
                    @Override
                    public final void onPlaying() {
                        gridState = 0;
                    }

                    @Override
                    public final void onHelpShown(boolean passed) {
                        gridResultPassed = passed;
                        gridState = 3;
                    }

                    @Override
                    public final void onPaused() {
                        gridState = 1;
                    }

                    @Override
                    public final void onFinished() {
                        gridState = 2;
                    }
                };
                // Added only on a fresh start, since a recreated container already holds the
                // restored fragment.
                if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.layout_container, gridFragment).commit();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // Music is stopped when the game screen goes away.
        MusicManager.getInstance().stop();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up and always consumed; with no fragment the press does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (gridFragment != null) {
                switch (gridState) {
                    case 0: {
                        MemoryGridGameView gameView;
                        // pauseGame runs when the game view is missing or its state is none of 0,
                        // 1 and 2; otherwise the press is swallowed.
                        boolean resetting =
                                (gridFragment.gameView != null) &&
                                        ((gameView = gridFragment.gameView).state == 0 ||
                                         gameView.state == 2 ||
                                         gameView.state == 1);
                        if (!resetting) gridFragment.pauseGame();
                        return true;
                    }
                    case 2:
                        onBackPressed();
                        return true;
                    // Example: help shown with passed true leaves the game; with passed false
                    // control falls into case 1 and the game continues.
                    case 3:
                        if (gridResultPassed) {
                            onBackPressed();
                            return true;
                        }
                        // falls through
                    case 1:
                        gridFragment.continueGame();
                }
            }
            return true;
        }
        // Every other key gets the default handling.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Missing extras give type -1 and play mode 0.
        gameType = intent.getIntExtra("memory_games_type", -1);
        playMode = intent.getIntExtra("play_mode", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Immersive mode is reapplied on every resume.
        StatusBarUtils.applyImmersive(this);
    }
}
