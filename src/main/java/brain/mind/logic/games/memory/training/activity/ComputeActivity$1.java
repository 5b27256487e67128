package brain.mind.logic.games.memory.training.activity;

import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.base.util.StatusBarUtils;
import brain.mind.logic.games.memory.training.computing.calculator.CalculatorFragment;
import brain.mind.logic.games.memory.training.computing.db.ComputeBean;
import brain.mind.logic.games.memory.training.computing.db.ComputeRepository;
import brain.mind.logic.games.memory.training.computing.common.PrefsHelper;

/**
 * Connects calculator events to immersive mode, relaunching, and storing results.
 */
final class ComputeActivity$1 implements CalculatorFragment.CalculatorCallback {
    final ComputeActivity activity;

    ComputeActivity$1(ComputeActivity activity) { this.activity = activity; }

    @Override
    public final void onGameStart() { StatusBarUtils.applyImmersive(this.activity); }

    @Override
    public final void onGameRestart() {
        // false relaunches the same game; onNextGame passes true.
        GameLauncher.getInstance().listener.onLaunch(GameType.CALCULATOR, this.activity, false);
    }

    @Override
    public final void onNextGame() {
        GameLauncher.getInstance().listener.onLaunch(GameType.CALCULATOR, this.activity, true);
    }

    @Override
    public final void onGameFinished(int gameNum, double accountRate, int allLevel) {
        // The overall level is saved for every finished game, whether or not a record is written.
        PrefsHelper.putInt(this.activity, "brain_pref_key_compute_calculator_game_all_level_records", allLevel);
        // A record needs both a nonzero game number and a nonzero rate; for example gameNum 3 with
        // rate 0.0 is not stored.
        if (gameNum != 0 && accountRate != 0) {
            ComputeBean record = new ComputeBean(0, gameNum, accountRate, allLevel);
            // Inserted on a background task through the host's view model DAO.
            new ComputeRepository.SaveTask(this.activity.viewModel.repository.dao).execute(record);
        }

    }
}
