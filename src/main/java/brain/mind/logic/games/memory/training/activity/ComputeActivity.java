/*
 * Hosts the calculator training page when the launch intent's "compute_games_type" extra is 0. It
 * reapplies immersive mode on resume and on each posted ApplyImmersiveEvent, and hands the notch
 * result to the page. Back presses are consumed by a running game to pause or continue it;
 * otherwise they pop the fragment stack or go to the leave-game dialog. The nested handler
 * relaunches the calculator game and saves results through the view model created at the end of
 * onCreate.
 */
package brain.mind.logic.games.memory.training.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.base.ApplyImmersiveEvent;
import brain.mind.logic.games.memory.training.base.GameDialogHelper;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.base.util.NotchUtils;
import brain.mind.logic.games.memory.training.base.util.StatusBarUtils;
import brain.mind.logic.games.memory.training.computing.calculator.CalculatorFragment;
import brain.mind.logic.games.memory.training.computing.common.PrefsHelper;
import brain.mind.logic.games.memory.training.computing.db.ComputeBean;
import brain.mind.logic.games.memory.training.computing.db.ComputeRepository;
import brain.mind.logic.games.memory.training.computing.db.ComputeViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComputeActivity extends BaseActivity {
    /**
     * Taken from "compute_games_type", defaulting to -1; any value but 0 leaves fragment null and
     * back goes straight to stack or leave handling.
     */
    private int gamesType;
    /**
     * The page in the container, or null; every use checks its type first.
     */
    private Fragment fragment;

    /**
     * Delivered on the main thread only while registered, between onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ApplyImmersiveEvent messageEvent) { StatusBarUtils.applyImmersive(this); }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.applyImmersive(this);
    }

    private boolean hasNotch = false;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onCreate has already passed the default false to the page, so this later check updates
        // it once the window is attached.
        hasNotch = NotchUtils.hasNotch(this);
        if (fragment instanceof CalculatorFragment) {
            ((CalculatorFragment) fragment).setStatusBarVisible(hasNotch);
        }
    }

    @Override
    public void onBackPressed() {
        boolean isHandle = false;
        if (fragment instanceof CalculatorFragment) {
            CalculatorFragment f = ((CalculatorFragment) fragment);
            // Only a game that has started and is not over takes back: playing pauses it, paused
            // continues it, and with the tutorial showing the press is swallowed with no change.
            if (!f.notStarted && !f.gameOver) {
                if (!f.paused && !f.showingTutorial) {
                    f.pauseGame();
                }else if (f.paused && !f.showingTutorial) {
                    f.continueGame();
                }
                isHandle = true;
            }
        }
        // An unhandled press pops one back-stack entry, or with none left the dialog helper's
        // listener handles leaving.
        if (fragment == null || !isHandle) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                GameDialogHelper.getInstance().listener.onLeaveGame(this);
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compute);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reads gamesType from the launch intent before the page is chosen below.
        onNewIntent(getIntent());
        if (gamesType == 0) {
            /* 计算训练游戏界面 */
            // A recreated screen wires up the page its fragment manager restored.
            fragment = savedInstanceState == null ? new CalculatorFragment()
                    : getSupportFragmentManager().findFragmentById(R.id.layout_container);
            CalculatorFragment fl = (CalculatorFragment) fragment;
            fl.setStatusBarVisible(hasNotch);
            fl.callback = new CalculatorGameHandler(this);
        }
        // Adding only when not restored keeps the page the fragment manager restored from being
        // doubled.
        if (fragment != null && savedInstanceState == null) { getSupportFragmentManager().beginTransaction().add(R.id.layout_container, fragment).commit(); }
        // Set after the page is added; the handler reads it only when a game finishes.
        this.viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ComputeViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate so posted events stop reaching a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.gamesType = intent.getIntExtra("compute_games_type", -1);
    }

    ComputeViewModel viewModel;

    /**
     * Turns calculator callbacks into activity work: immersive mode on start, relaunch of the
     * calculator with false for restart and true for next game, and result saving on finish.
     */
    static final class CalculatorGameHandler implements CalculatorFragment.CalculatorCallback {
        final ComputeActivity activity;

        CalculatorGameHandler(ComputeActivity activity) { this.activity = activity; }

        @Override
        public final void onGameStart() { StatusBarUtils.applyImmersive(this.activity); }

        @Override
        public final void onGameRestart() {
            GameLauncher.getInstance().listener.onLaunch(GameType.CALCULATOR, this.activity, false);
        }

        @Override
        public final void onNextGame() {
            GameLauncher.getInstance().listener.onLaunch(GameType.CALCULATOR, this.activity, true);
        }

        @Override
        public final void onGameFinished(int gameNum, double accountRate, int allLevel) {
            // allLevel is stored on every finish; a record is saved only when both gameNum and
            // accountRate are nonzero, so (5, 0.0) is skipped while (5, 0.8) is saved.
            PrefsHelper.putInt(this.activity, "brain_pref_key_compute_calculator_game_all_level_records", allLevel);
            if (gameNum != 0 && accountRate != 0) {
                ComputeBean record = new ComputeBean(0, gameNum, accountRate, allLevel);
                new ComputeRepository.SaveTask(this.activity.viewModel.repository.dao).execute(record);
            }

        }
    }
}
