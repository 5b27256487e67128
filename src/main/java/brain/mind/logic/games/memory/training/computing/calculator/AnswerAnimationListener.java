package brain.mind.logic.games.memory.training.computing.calculator;

import android.animation.Animator;
import android.view.View;

/**
 * Updates counters when the feedback animation starts and loads the next question when it ends. A
 * cancelled animation only clears the animating flag and does not advance.
 */
final class AnswerAnimationListener implements Animator.AnimatorListener {
    final CalculatorFragment f;
    final boolean correct;

    AnswerAnimationListener(CalculatorFragment f, boolean correct) {
        this.f = f;
        this.correct = correct;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        f.animating = true;
        if (correct) {
            f.correctCount++;
            f.totalCount++;
            f.streakCount++;
        } else {
            f.totalCount++;
            // A miss resets the streak only below 10, so an earned streak of ten survives later
            // errors.
            if (f.streakCount < 10) f.streakCount = 0;
        }
        f.answerImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        f.animating = false;
        f.answerImage.setVisibility(View.GONE);
        f.generateQuestion();
        f.answerText.setText("");
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        f.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
