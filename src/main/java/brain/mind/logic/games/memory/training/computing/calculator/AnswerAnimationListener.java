/*
 * Updates a CalculatorFragment's counters when the answer animation starts and shows the tick or
 * cross image; when the animation ends it hides the image, loads the next question and clears the
 * typed answer. The fragment's animating flag is true while the animation runs, which blocks digit
 * and clear input.
 */
package brain.mind.logic.games.memory.training.computing.calculator;

import android.animation.Animator;
import android.view.View;

final class AnswerAnimationListener implements Animator.AnimatorListener {
    final CalculatorFragment fragment;
    final boolean correct;

    AnswerAnimationListener(CalculatorFragment fragment, boolean correct) {
        this.fragment = fragment;
        this.correct = correct;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        fragment.animating = true;
        if (correct) {
            fragment.correctCount++;
            fragment.totalCount++;
            fragment.streakCount++;
        } else {
            fragment.totalCount++;
            // A wrong answer resets a streak below ten, but a streak of ten or more is kept for
            // the unlock check at time-out.
            if (fragment.streakCount < 10) fragment.streakCount = 0;
        }
        fragment.answerImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.animating = false;
        fragment.answerImage.setVisibility(View.GONE);
        fragment.generateQuestion();
        fragment.answerText.setText("");
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        fragment.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
