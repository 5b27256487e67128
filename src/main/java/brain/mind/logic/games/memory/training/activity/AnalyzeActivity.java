/*
 * Hosts the pyramid game page when the launch intent's "analyze_games_type" extra is 0. It keeps
 * the screen immersive on every resume and on posted ApplyImmersiveEvent messages, and passes the
 * notch result to the page. Back presses first go to the running game's pause or resume, and only
 * then to the fragment back stack or the leave-game dialog. The nested handler turns game
 * callbacks into relaunches and stored results, using the view model set up at the end of
 * onCreate.
 */
package brain.mind.logic.games.memory.training.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.analyze.data.AnalyzePrefs;
import brain.mind.logic.games.memory.training.analyze.db.AnalyzeDatabase;
import brain.mind.logic.games.memory.training.analyze.db.AnalyzeRecord;
import brain.mind.logic.games.memory.training.analyze.db.AnalyzeRecordViewModel;
import brain.mind.logic.games.memory.training.analyze.pyramid.PyramidGameFragment;
import brain.mind.logic.games.memory.training.base.ApplyImmersiveEvent;
import brain.mind.logic.games.memory.training.base.GameDialogHelper;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.base.util.NotchUtils;
import brain.mind.logic.games.memory.training.base.util.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnalyzeActivity extends BaseActivity {
    /**
     * Read from the "analyze_games_type" extra, which is -1 when absent; only 0 installs a page,
     * so any other value leaves fragment null.
     */
    private int gamesType;
    /**
     * The page in the container, or null; back handling and notch updates check its type before
     * touching it.
     */
    private Fragment fragment;

    /**
     * Runs on the main thread for each posted ApplyImmersiveEvent while registered, which is from
     * onCreate until onDestroy.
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
        // The notch is checked once the window exists; onCreate runs before this with hasNotch
        // still false, so this call corrects the page's status bar setting.
        hasNotch = NotchUtils.hasNotch(this);
        if (fragment instanceof PyramidGameFragment) {
            ((PyramidGameFragment) fragment).setStatusBarVisible(hasNotch);
        }
    }

    @Override
    public void onBackPressed() {
        boolean isHandle = false;
        if (fragment instanceof PyramidGameFragment) {
            PyramidGameFragment f = ((PyramidGameFragment) fragment);
            // The game takes back only while it has started and is not over: it opens the pause
            // menu if playing, resumes if paused, and with help showing it does neither but still
            // swallows the press.
            if (!f.awaitingStart && !f.gameOver) {
                if (!f.paused && !f.helpShowing) {
                    f.showPauseMenu();
                }else if (f.paused && !f.helpShowing) {
                    f.resumeGame();
                }
                isHandle = true;
            }
        }
        // Otherwise one stacked fragment is popped, or with an empty stack the dialog helper's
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
        setContentView(R.layout.activity_analyze);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Calling onNewIntent directly reads gamesType from the launch intent before the page is
        // chosen.
        onNewIntent(getIntent());
        if (gamesType == 0) {
            /* 整体金字塔游戏界面 */
            // A recreated screen wires up the page its fragment manager restored.
            fragment = savedInstanceState == null ? new PyramidGameFragment()
                    : getSupportFragmentManager().findFragmentById(R.id.layout_container);
            PyramidGameFragment fl = (PyramidGameFragment) fragment;
            fl.setStatusBarVisible(hasNotch);
            fl.callback = new PyramidGameHandler(this);
        }
        // Adding only on first creation keeps a second page from stacking on the one the fragment
        // manager restored.
        if (fragment != null && savedInstanceState == null) { getSupportFragmentManager().beginTransaction().add(R.id.layout_container, fragment).commit(); }
        // The handler reads this view model only when a game finishes, so setting it after the
        // page is added is enough.
        this.viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(AnalyzeRecordViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            // Balances the registration in onCreate so posted events stop reaching a destroyed
            // screen.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.gamesType = intent.getIntExtra("analyze_games_type", -1);
    }

    AnalyzeRecordViewModel viewModel;

    /**
     * Forwards the pyramid page's callbacks to this activity: immersive mode on start, a relaunch
     * of the same game type on restart (false) or next game (true), and result storage on finish.
     */
    static final class PyramidGameHandler implements PyramidGameFragment.PyramidGameCallback {
        final AnalyzeActivity activity;

        PyramidGameHandler(AnalyzeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onGameStart() {
            StatusBarUtils.applyImmersive(this.activity);
        }

        @Override
        public final void onRestart() {
            GameLauncher.getInstance().listener.onLaunch(GameType.NUMERICAL_PYRAMID, this.activity, false);
        }

        @Override
        public final void onNextGame() {
            GameLauncher.getInstance().listener.onLaunch(GameType.NUMERICAL_PYRAMID, this.activity, true);
        }

        @Override
        public final void onGameFinished(int roundNum, int playerRank, int allLevel) {
            // allLevel is saved on every finish; a record is inserted unless roundNum is 0 and
            // playerRank is 1, so (0, 1) is skipped while (0, 2) or (3, 1) is stored.
            AnalyzePrefs.putInt(this.activity, "pref_key_analyze_pyramid_game_all_level_records", allLevel);
            if (roundNum != 0 || playerRank != 1) {
                AnalyzeRecord record = new AnalyzeRecord(0, roundNum, playerRank, allLevel);
                new AnalyzeDatabase.InsertTask(this.activity.viewModel.repository.dao).execute(record);
            }

        }
    }
}
