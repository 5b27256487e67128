/*
 * Runs one memory grid session inside a fragment. onViewCreated looks up the child views and
 * attaches listeners to the pause, finish, help and game views. Every screen change goes through
 * showState, which shows the matching overlay, tells the outside listener and starts, pauses or
 * stops MusicManager. The game view reports round progress and game end. A game end starts another
 * round while spare lives remain and the mode is not 0, and otherwise shows the finish view. On
 * the first run no help timestamp is stored, so the help screen opens first; finishing it records
 * the time, and later runs start a game straight away.
 */
package brain.mind.logic.games.memory.training.memory.memoryGrid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import brain.mind.logic.games.memory.training.base.GameDialogHelper;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.MusicManager;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.base.view.GameFinishView;
import brain.mind.logic.games.memory.training.memory.R;
import brain.mind.logic.games.memory.training.memory.memoryGrid.view.GameLifeView;
import brain.mind.logic.games.memory.training.memory.memoryGrid.view.MemoryGridGameHelpView;
import brain.mind.logic.games.memory.training.memory.memoryGrid.view.MemoryGridGamePauseView;
import brain.mind.logic.games.memory.training.memory.memoryGrid.view.MemoryGridGameView;

/**
 * 宫格记忆游戏
 */
public final class MemoryGridFragment extends Fragment {
    /**
     * Argument key written by newInstance and read back in onViewCreated.
     */
    private static final String KEY_MODE = "play_mode";
    private static final String KEY_LAST_SHOW_HELP_TIME = "brain_pref_key_memory_grid_game_last_show_help_time";

    /**
     * Values held in state and passed to showState; the comment on state names each one.
     */
    private static final int STATE_PLAYING = 0;
    private static final int STATE_PAUSED = 1;
    private static final int STATE_FINISHED = 2;
    private static final int STATE_HELP_SHOWN = 3;

    public MemoryGridGameView gameView;

    GameLifeView lifeView;
    TextView countText;
    TextView levelText;
    ImageView soundSwitch;
    View pauseButton;
    GameFinishView finishView;
    private View gameLayout;
    // 游戏状态:0开始显示,1暂停,2结束,3游戏规则讲解
    int state;
    private MemoryGridGamePauseView pauseView;
    private MemoryGridGameHelpView helpView;

    private boolean statusBarVisible;

    private View statusBarHeightView;

    /**
     * Makes sure the ad container is bound only once per fragment instance, on the first
     * restartGame.
     */
    private boolean adLoaded;
    private LinearLayout adContainer;
    // 生命总数
    int lives;
    // 是否显示规则
    private boolean showHelp;
    private boolean started;
    // 当前游戏模式
    private int playMode;

    // 游戏状态变化监听器
    public GameStateListener listener;

    public interface GameStateListener {
        // 游戏中
        void onPlaying();
        // 帮助
        void onHelpShown(boolean isFirstLaunch);
        // 暂停中
        void onPaused();
        // 游戏结束
        void onFinished();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_memory_grid, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lives = 0;
        // Falls back to mode 1 when the fragment was created without arguments, for example not
        // through newInstance.
        if (getArguments() != null) {
            playMode = getArguments().getInt(KEY_MODE);
        } else {
            playMode = 1;
        }

        helpView = view.findViewById(R.id.memory_grid_game_help_view);

        gameLayout = view.findViewById(R.id.layout_game);
        levelText = view.findViewById(R.id.game_level);
        pauseButton = view.findViewById(R.id.iv_pause);
        lifeView = view.findViewById(R.id.game_extra_life_view);

        countText = view.findViewById(R.id.tv_count);
        gameView = view.findViewById(R.id.memory_grid_game_view);

        finishView = view.findViewById(R.id.memory_grid_game_finish_view);
        pauseView = view.findViewById(R.id.memory_grid_game_pause_view);

        statusBarHeightView = view.findViewById(R.id.status_bar_height_view);
        adContainer = view.findViewById(R.id.layout_ad_playing_game);

        soundSwitch = view.findViewById(R.id.iv_sound);

        if (MusicManager.getInstance().isMusicEnabled()) {
            soundSwitch.setImageResource(R.drawable.icon_sound_on);
        } else {
            soundSwitch.setImageResource(R.drawable.icon_sound_off);
        }

        lifeView.setLifeCount(lives);
        // Applies any visibility stored before the views existed. Calls made earlier only saved
        // the flag, because the view fields were still null.
        setStatusBarVisible(statusBarVisible);

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = STATE_PAUSED;
                showState(state);
            }
        });

        soundSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click acts on MusicManager's current flag, not on the icon, so the icon and
                // the music stay in step even if the flag was changed elsewhere.
                boolean enabled = MusicManager.getInstance().isMusicEnabled();
                if (!enabled) {
                    soundSwitch.setImageResource(R.drawable.icon_sound_on);
                    MusicManager.getInstance().setMusicEnabled(true);
                    MusicManager.getInstance().play();
                } else {
                    soundSwitch.setImageResource(R.drawable.icon_sound_off);
                    MusicManager.getInstance().setMusicEnabled(false);
                    MusicManager.getInstance().pause();
                }
            }
        });

        // Continue resumes the music and then resets the board through continueGame, so play does
        // not pick up where it was paused.
        pauseView.setButtonsListener(new MemoryGridGamePauseView.PauseListener() {
            @Override
            public void onContinue() {
                MusicManager.getInstance().play();
                continueGame();
            }

            @Override
            public void onHelp() {
                showHelpScreen(false);
            }

            @Override
            public void onRestart() {
                restartGame();
            }

            @Override
            public void onExit() {
                // Music is stopped before leaving. The activity null check stops a detached
                // fragment from passing null to onLeaveGame.
                MusicManager.getInstance().stop();
                if (getActivity() != null) {
                    GameDialogHelper.getInstance().listener.onLeaveGame(getActivity());
                }
            }

            @Override
            public void onSkip() {
                MusicManager.getInstance().stop();
                // Same launch call as the finish view's onNextGame, except for the music stop and
                // true in place of false as the last argument.
                GameLauncher.getInstance().listener.onLaunch(GameType.MEMORY_GRID, getActivity(), true);
            }
        });

        finishView.setButtonsListener(new GameFinishView.ButtonsListener() {
            @Override
            public void onBack() {
                GameDialogHelper.getInstance().listener.onLeaveGame(getActivity());
            }

            @Override
            public void onNextGame() {
                GameLauncher.getInstance().listener.onLaunch(GameType.MEMORY_GRID, getActivity(), false);
            }

            @Override
            public void onContinue() {
                // A full restart, so lives go back to 0 and the game view restarts in playMode.
                restartGame();
            }
        });

        helpView.setButtonsListener(new MemoryGridGameHelpView.HelpListener() {
            @Override
            public void onClose(int type) {
                // Type 0 leaves the game and type 1 resumes play; any other value does nothing.
                switch (type) {
                    case 0:
                        if (getActivity() != null) {
                            GameDialogHelper.getInstance().listener.onLeaveGame(getActivity());
                        }
                        break;
                    case 1:
                        continueGame();
                        break;
                }
            }

            @Override
            public void onFinish(int type) {
                switch (type) {
                    case 0:
                        // Starts a full game and saves the current time. Once that value is
                        // positive, the check in onViewCreated skips help on later launches.
                        restartGame();
                        MemoryGridPrefs.putLong(getActivity(), KEY_LAST_SHOW_HELP_TIME, System.currentTimeMillis());
                        break;
                    case 1:
                        continueGame();
                        break;
                }
            }
        });

        gameView.setMemoryGridGameListener(new MemoryGridGameView.MemoryGridGameListener() {
            @Override
            public void onStateChanged(int state) {
                // Game-view states 0, 1 and 2 dim and disable the pause button; every other state
                // turns it back on.
                if (state == 0 || state == 2 || state == 1) {
                    pauseButton.setAlpha(0.3f);
                    pauseButton.setClickable(false);
                } else {
                    pauseButton.setAlpha(1.0f);
                    pauseButton.setClickable(true);
                }
            }

            @Override
            public void onProgressChanged(int difficulty, int matrixWidth, int roundIndex) {
                // Skips the update once the fragment is detached or its activity is closing, since
                // getResources() needs an attached fragment.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // The level shown is capped at 10: difficulty 12 shows "10" and difficulty 7
                    // shows "7".
                    levelText.setText(String.valueOf(difficulty > 10 ? 10 : difficulty));
                    countText.setText(MemoryGridFragment.this.getResources().getString(R.string.game_level_count, String.valueOf(roundIndex), String.valueOf(matrixWidth)));
                }
            }

            @Override
            public void onGameFinished(int difficulty, int mode, int result) {
                // With lives 2 and mode 1, the game view starts a new round and lives drops to 1.
                // With lives 0, or with mode 0, the finish screen is shown instead.
                if (lives > 0 && mode != 0) {
                    gameView.startGame();
                    lives--;
                    lifeView.setLifeCount(lives);
                } else {
                    // Disabled here as well as through onStateChanged, so the player cannot pause
                    // over the finish screen.
                    pauseButton.setAlpha(0.3f);
                    pauseButton.setClickable(false);
                    state = STATE_FINISHED;
                    finishView.showResult(GameType.MEMORY_GRID, result, mode, difficulty);
                    showState(state);
                }
            }
        });

        // getLongPref returns 0 both when the key was never written and when the activity is null,
        // and either case shows the help screen.
        if (MemoryGridPrefs.getLongPref(getActivity(), KEY_LAST_SHOW_HELP_TIME) <= 0) {
            showHelpScreen(true);
        } else {
            started = false;
            restartGame();
        }

        // Tells the dialog helper the game screen is ready, after the first state has already been
        // chosen above.
        GameDialogHelper.getInstance().listener.onGameCreated();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses only if play is under way; see pauseGame.
        pauseGame();
    }

    /**
     * Saves the flag and passes it to each overlay. Every view is null-checked, because this may
     * be called before onViewCreated.
     */
    public final void setStatusBarVisible(boolean visible) {
        this.statusBarVisible = visible;
        if (statusBarHeightView != null) {
            statusBarHeightView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (finishView != null) {
            finishView.setStatusBarVisible(visible);
        }
        if (pauseView != null) {
            pauseView.setStatusBarVisible(visible);
        }
        if (helpView != null) {
            helpView.setStatusBarVisible(visible);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes any pending countdown callback from the game view's handler, so it cannot run
        // after the fragment is destroyed.
        if (gameView != null && gameView.handler != null) {
            gameView.handler.removeCallbacks(gameView.countdownRunnable);
        }
    }

    /**
     * 显示帮助界面
     *
     * @param isFirstLaunch 是否首次启动
     */
    private void showHelpScreen(boolean isFirstLaunch) {
        // Must be set before showState, because the help branch passes showHelp to
        // listener.onHelpShown.
        showHelp = isFirstLaunch;
        state = STATE_HELP_SHOWN;
        showState(state);
        helpView.setState(isFirstLaunch ? 0 : 1);
    }

    /**
     * 显示不同状态下的界面
     *
     * @param state 状态码
     */
    private void showState(int state) {
        if (state == STATE_PLAYING) {
            // Only this branch and the finished and help branches change gameLayout. The paused
            // branch leaves the board visible under the pause overlay.
            gameLayout.setVisibility(View.VISIBLE);
            pauseView.setVisibility(View.GONE);
            finishView.setVisibility(View.GONE);
            helpView.setVisibility(View.GONE);

            if (listener != null) listener.onPlaying();
            MusicManager.getInstance().play();

        } else if (state == STATE_PAUSED) {
            pauseView.setVisibility(View.VISIBLE);
            finishView.setVisibility(View.GONE);
            helpView.setVisibility(View.GONE);

            if (listener != null) listener.onPaused();
            MusicManager.getInstance().pause();

        } else if (state == STATE_FINISHED) {
            finishView.setVisibility(View.VISIBLE);
            gameLayout.setVisibility(View.GONE);
            pauseView.setVisibility(View.GONE);
            helpView.setVisibility(View.GONE);

            if (listener != null) listener.onFinished();

            MusicManager.getInstance().stop();

        } else if (state == STATE_HELP_SHOWN) {
            helpView.setVisibility(View.VISIBLE);
            gameLayout.setVisibility(View.GONE);
            pauseView.setVisibility(View.GONE);
            finishView.setVisibility(View.GONE);

            if (listener != null) listener.onHelpShown(showHelp);
        }
    }

    /**
     * 游戏进行中时切换为暂停状态
     */
    public final void pauseGame() {
        // The guard keeps a lifecycle pause from replacing the finished or help screen with the
        // pause overlay.
        if (state == STATE_PLAYING) {
            started = true;
            state = STATE_PAUSED;
            showState(state);
        }
    }

    public final void continueGame() {
        // Resuming starts a new round through restartRound, keeping the mode and the lives count.
        started = false;
        restartRound();
    }

    // 重启游戏
    final void restartGame() {
        // Binds the ad container the first time only; later restarts reuse the same binding.
        if (!adLoaded) {
            GameDialogHelper.getInstance().listener.bindView(adContainer, GameType.MEMORY_GRID);
            adLoaded = true;
        }

        state = STATE_PLAYING;
        showState(state);

        // The game view restarts in the mode passed as an argument, and then the spare lives are
        // cleared.
        gameView.startWithMode(playMode);

        lives = 0;
        lifeView.setLifeCount(lives);
    }

    // 重置游戏
    private void restartRound() {
        state = STATE_PLAYING;
        showState(state);
        // Starts a new round with startGame, unlike restartGame, which calls startWithMode and
        // resets lives.
        gameView.startGame();
    }

    /**
     * Puts the mode in the arguments Bundle, so the fragment reads it again after being recreated.
     */
    public static MemoryGridFragment newInstance(int mode) {
        MemoryGridFragment instance = new MemoryGridFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_MODE, mode);
        instance.setArguments(args);

        return instance;
    }

}
