/*
 * Routes the finish screen's buttons back to a CalculatorFragment: next game asks its callback to
 * restart, back cancels its timer and leaves through the shared dialog helper, and continue does
 * nothing.
 */
package brain.mind.logic.games.memory.training.computing.calculator;

import brain.mind.logic.games.memory.training.base.GameDialogHelper;
import brain.mind.logic.games.memory.training.base.view.GameFinishView;

final class CalculatorFinishListener implements GameFinishView.ButtonsListener {
    final CalculatorFragment fragment;

    CalculatorFinishListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onContinue() {

    }

    @Override
    public void onNextGame() {
        fragment.callback.onGameRestart();
    }

    @Override
    public void onBack() {
        if (fragment.timer != null) fragment.timer.cancel();
        GameDialogHelper.getInstance().listener.onLeaveGame(fragment.activity);
    }
}
