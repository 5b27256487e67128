package brain.mind.logic.games.memory.training.activity;

import brain.mind.logic.games.memory.training.analyze.db.AnalyzeDatabase;
import brain.mind.logic.games.memory.training.analyze.db.AnalyzeRecord;
import brain.mind.logic.games.memory.training.analyze.data.AnalyzePrefs;
import brain.mind.logic.games.memory.training.analyze.pyramid.PyramidGameFragment;
import brain.mind.logic.games.memory.training.base.GameLauncher;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.base.util.StatusBarUtils;

/**
 * Connects pyramid game events to relaunching the game and to saving round results.
 */
final class AnalyzeActivity$1 implements PyramidGameFragment.PyramidGameCallback {
    final AnalyzeActivity activity;

    AnalyzeActivity$1(AnalyzeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGameStart() {
        StatusBarUtils.applyImmersive(this.activity);
    }

    @Override
    public final void onRestart() {
        // The boolean tells the launcher whether this is a replay (false) or a move to the next
        // game (true).
        GameLauncher.getInstance().listener.onLaunch(GameType.NUMERICAL_PYRAMID, this.activity, false);
    }

    @Override
    public final void onNextGame() {
        GameLauncher.getInstance().listener.onLaunch(GameType.NUMERICAL_PYRAMID, this.activity, true);
    }

    @Override
    public final void onGameFinished(int roundNum, int playerRank, int allLevel) {
        // The overall level is saved on every finished round, even when no record is written.
        AnalyzePrefs.putInt(this.activity, "pref_key_analyze_pyramid_game_all_level_records", allLevel);
        // Skips only the exact pair roundNum 0 with rank 1; for example round 0 with rank 2 is
        // still stored.
        if (roundNum != 0 || playerRank != 1) {
            AnalyzeRecord record = new AnalyzeRecord(0, roundNum, playerRank, allLevel);
            // The insert runs as an async task on the view model's DAO, created in the host's
            // onCreate.
            new AnalyzeDatabase.InsertTask(this.activity.viewModel.repository.dao).execute(record);
        }

    }
}
