/*
 * Runs the judgment round screen: the player sees a prompt and taps either a "correct" or an
 * "error" button to judge whether it matches. A JudgmentPresenter created in onCreate holds the
 * timer and score state and receives this fragment through setView. UI changes arrive as Handler
 * messages 1 to 5: countdown progress, title text, select image, click feedback and game over.
 * Each click is checked against the presenter's current and pending items, and the counters are
 * updated. Feedback for a right answer shows for 200 ms before nextQuestion is called. Message 5
 * opens the game-over screen, and onDestroy drains the handler and detaches the presenter.
 */
package brain.mind.logic.games.memory.training.judgmentlib.ui.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import brain.mind.logic.games.memory.training.base.GameDialogHelper;
import brain.mind.logic.games.memory.training.base.MusicManager;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.judgmentlib.JudgmentManager;
import brain.mind.logic.games.memory.training.judgmentlib.R;
import brain.mind.logic.games.memory.training.judgmentlib.callback.BoolCallback;
import brain.mind.logic.games.memory.training.judgmentlib.callback.VoidCallback;
import brain.mind.logic.games.memory.training.judgmentlib.presenter.JudgmentPresenter;
import brain.mind.logic.games.memory.training.judgmentlib.content.JudgmentColorContent;
import brain.mind.logic.games.memory.training.judgmentlib.content.JudgmentRecord;
import brain.mind.logic.games.memory.training.judgmentlib.ui.activity.JudgGameOverActivity;
import brain.mind.logic.games.memory.training.judgmentlib.ui.activity.JudgmentGameActivity;
import brain.mind.logic.games.memory.training.judgmentlib.ui.view.HorizontalProgressBar;

import java.lang.ref.WeakReference;

public final class JudgmentGameFragment extends Fragment
        implements View.OnClickListener, View.OnKeyListener {

    /**
     * Message what-codes: 1 progress, 2 title text and color, 3 select image, 4 click result, 5
     * game over; it is set to null in onDestroy.
     */
    public Handler uiHandler;
    /**
     * Shared state for the round; onClick reads and writes its atomic counters directly rather
     * than through methods.
     */
    public JudgmentPresenter gameController;
    public VoidCallback gameListener;
    private HorizontalProgressBar countDownBar;    // 倒计时组件
    private TextView titleText;
    private FrameLayout correctFrame;  // 正确按钮
    private FrameLayout errorFrame;    // 错误按钮
    private TextView correctText;
    private TextView errorText;
    private ImageView selectImage;
    private ImageView answerStateImage;
    private LinearLayout adPlayingLayout;

    /**
     * Pauses the presenter and also the shared MusicManager, so the game and its music stop
     * together; resumeGame reverses both.
     */
    public final void pauseGame() {
        if (gameController != null) gameController.pauseGame();
        MusicManager.getInstance().pause();
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_judgment_game, container, false);
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is created on the main thread in onCreate, before any view exists, so every
        // handler case null-checks the views it touches.
        this.uiHandler = new MessageHandler(this);
        this.gameController = new JudgmentPresenter();
        // The presenter exists before onViewCreated runs, which is why setView there can find it.
        this.gameController.setContext(this.getActivity());
    }

    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            this.countDownBar = view.findViewById(R.id.hpb_count_down_time);
            this.titleText = view.findViewById(R.id.tv_title);
            this.correctFrame = view.findViewById(R.id.fl_correct);
            this.errorFrame = view.findViewById(R.id.fl_error);
            this.correctText = view.findViewById(R.id.tv_correct);
            this.errorText = view.findViewById(R.id.tv_error);
            this.selectImage = view.findViewById(R.id.iv_select);
            this.answerStateImage = view.findViewById(R.id.iv_answer_state);
            this.adPlayingLayout = view.findViewById(R.id.layout_ad_playing_game);
            this.correctFrame.setOnClickListener(this);
            this.errorFrame.setOnClickListener(this);
            // Values passed to updateProgress are drawn against this maximum of 1000.
            this.countDownBar.setMaxProgress(1000.0f);
            if (this.gameController != null) this.gameController.setView(this);
            // Hands the ad-playing layout to the shared dialog helper's listener under
            // GameType.COLORS.
            GameDialogHelper.getInstance().listener.bindView(this.adPlayingLayout, GameType.COLORS);
        }
    }

    public final void resumeGame() {
        if (this.gameController != null) this.gameController.resumeGame();
        MusicManager.getInstance().play();
    }

    public final void updateProgress(int progress) {
        // Posting message 1 instead of touching the bar lets callers on any thread report
        // progress; the bar changes only when the handler runs the message on the main looper.
        Message message = this.uiHandler.obtainMessage(1);
        message.arg1 = progress;
        this.uiHandler.sendMessage(message);
    }

    public final void onClick(final View view) {
        boolean isRight = true;
        if (this.gameController != null) {
            // Tapping fl_correct means the player claims the prompt matches; any other registered
            // click, which is fl_error, claims it does not.
            boolean clickedCorrect = view.getId() == R.id.fl_correct ? true : false;
            // This callback posts message 4 only for a right answer. arg2 tells the handler which
            // button to paint, and a wrong answer goes through finishGame instead.
            BoolCallback resultCallback = new BoolCallback() {
                @Override
                public final void onResult(boolean right) {
                    if(!right) { return; }
                    Message message = JudgmentGameFragment.this.uiHandler.obtainMessage(4);
                    message.arg1 = right ? 1 : 0;
                    message.arg2 = view.getId() == R.id.fl_correct ? 1 : 0;
                    JudgmentGameFragment.this.uiHandler.sendMessage(message);
                    if (JudgmentGameFragment.this.gameListener != null) {
                        JudgmentManager.getInstance();
                    }
                }
            };
            // Taps count only while the presenter's timer runs, so taps before start or after the
            // end change nothing.
            if (this.gameController.timerRunning.get()) {
                // The prompt matches when the current item's textIndex equals the colorIndex of
                // the first pending item.
                boolean isMatch = this.gameController.currentItem.textIndex != this.gameController.pendingItems
                        .get(0).colorIndex ? false : true;
                // The answer is right when the claim equals the truth. For example, with textIndex
                // 2 and colorIndex 2, isMatch is true, so tapping fl_correct is right and tapping
                // fl_error is wrong.
                if (isMatch == clickedCorrect) {
                    this.gameController.correctCount.set(this.gameController.correctCount.get()
                            + 1);
                    // lastAnswer is 1 only when the previous answer was right, so only then does
                    // the streak grow. After a wrong answer, lastAnswer is -1, so the next right
                    // answer just sets it back to 1.
                    if (this.gameController.lastAnswer.get() == 1) {
                        // Example: after a right answer with streak 3 and combo 3, streak becomes
                        // 4 and combo is raised to 4, so combo holds the longest run so far.
                        this.gameController.streak.set(this.gameController.streak.get()
                                + 1);
                        if (this.gameController.streak.get() > this.gameController.combo.get()) {
                            this.gameController.combo.set(this.gameController.streak.get());
                        }
                    }
                    this.gameController.lastAnswer.set(1);
                } else {
                    this.gameController.wrongCount.set(this.gameController.wrongCount.get() + 1);
                    if (this.gameController.lastAnswer.get() == 1) {
                        // The streak that just ended is folded into combo before streak is
                        // reset to 1.
                        this.gameController.combo.set(Math.max(this.gameController.combo.get(),
                                this.gameController.streak.get()));
                    }
                    this.gameController.streak.set(1);
                    this.gameController.lastAnswer.set(-1);
                    // One wrong answer ends the round right after the counters are updated.
                    this.gameController.finishGame();
                }
                if (clickedCorrect != isMatch) {
                    isRight = false;
                }
                this.gameController.correctCount.get();
                // isRight repeats the comparison above, so the callback sees the same verdict that
                // set the counters.
                resultCallback.onResult(isRight);
            }
        }
    }

    /**
     * The back key is consumed while the timer runs, so it cannot leave a round in
     * progress. All other keys, and back outside a round, are passed on.
     */
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!gameController.timerRunning.get()) {
                handled = false;
            }
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * All five message types and the posted feedback runnable are removed and the handler is
     * dropped, so no queued update reaches views after this point. The presenter also lets go of
     * this fragment.
     */
    public final void onDestroy() {
        super.onDestroy();
        // Detaching first keeps the presenter from calling back into a destroyed fragment.
        if (this.gameController != null) this.gameController.clearView();
        if (this.uiHandler != null) {
            this.uiHandler.removeMessages(1);
            this.uiHandler.removeMessages(2);
            this.uiHandler.removeMessages(3);
            this.uiHandler.removeMessages(4);
            this.uiHandler.removeMessages(5);
            this.uiHandler.removeCallbacksAndMessages(null);
            this.uiHandler = null;
        }
    }

    /**
     * An inner class, so each case reaches the fragment's views through JudgmentGameFragment.this.
     */
    final class MessageHandler extends Handler {

        private WeakReference<JudgmentGameFragment> fragmentRef;

        public MessageHandler(JudgmentGameFragment fragment) {
            this.fragmentRef = null;
            this.fragmentRef = new WeakReference(fragment);
        }

        public final void handleMessage(Message message) {
            JudgmentGameActivity activity;
            boolean clickedCorrect;
            switch (message.what) {
                case 1: { // 更新倒计时进度
                    if (JudgmentGameFragment.this.countDownBar != null) {
                        JudgmentGameFragment.this.countDownBar.setProgress(message.arg1);
                    }
                    break;
                }
                // message.obj must be a JudgmentColorContent; a null content or a missing title
                // view skips the update.
                case 2: { // 更新题目文字
                    JudgmentColorContent textContent = ((JudgmentColorContent) message.obj);
                    if ((textContent == null) || (JudgmentGameFragment.this.titleText == null)) {
                        break;
                    }
                    JudgmentGameFragment.this.titleText.setText(textContent.titleText);
                    JudgmentGameFragment.this.titleText.setTextColor(textContent.titleColor);
                    break;
                }
                case 3: { // 更新选择图片
                    // Uses the content's selectImageId as a drawable resource; a null content or a
                    // missing image view skips the update.
                    JudgmentColorContent imageContent = (JudgmentColorContent) message.obj;
                    if ((imageContent == null) || (JudgmentGameFragment.this.selectImage == null)) {
                        break;
                    }
                    JudgmentGameFragment.this.selectImage.setImageResource(imageContent.selectImageId);
                    break;
                }
                case 4: { // 显示点击结果
                    clickedCorrect = true;
                    int resId = R.color.white;
                    int correctBackground = R.drawable.bg_click_correct;
                    int errorBackground = R.drawable.bg_click_error;
                    TextView resultText = null;
                    // arg1 carries whether the answer was right and arg2 whether the correct
                    // button was tapped, both as 1 or 0.
                    boolean isRight = message.arg1 == 1 ? true : false;
                    if (message.arg2 != 1) {
                        clickedCorrect = false;
                    }
                    // Both buttons stop taking clicks during the feedback, so a second tap cannot
                    // be judged against the same question.
                    if (JudgmentGameFragment.this.correctFrame != null) {
                        JudgmentGameFragment.this.correctFrame.setClickable(false);
                    }
                    if (JudgmentGameFragment.this.errorFrame != null) {
                        JudgmentGameFragment.this.errorFrame.setClickable(false);
                    }
                    // Only the tapped button is painted. For example, arg1 1 and arg2 0 give the
                    // error button the bg_click_correct background and white text, while a wrong
                    // answer gives bg_click_error and color_FF34426F text.
                    if (clickedCorrect) {
                        if (JudgmentGameFragment.this.correctFrame != null) {
                            JudgmentGameFragment.this.correctFrame.setBackground(
                                    JudgmentGameFragment.this.getResources().getDrawable(isRight ? correctBackground : errorBackground));
                        }
                        if (JudgmentGameFragment.this.correctText != null) {
                            resultText = JudgmentGameFragment.this.correctText;
                            Resources resources = JudgmentGameFragment.this.getResources();
                            if (!isRight) {
                                resId = R.color.color_FF34426F;
                            }
                            resultText.setTextColor(resources.getColor(resId));
                        }
                    } else {
                        if (JudgmentGameFragment.this.errorFrame != null) {
                            JudgmentGameFragment.this.errorFrame.setBackground(
                                    JudgmentGameFragment.this.getResources().getDrawable(isRight ? correctBackground : errorBackground));
                        }
                        if (JudgmentGameFragment.this.errorText != null) {
                            resultText = JudgmentGameFragment.this.errorText;
                            Resources resources = JudgmentGameFragment.this.getResources();
                            if (!isRight) {
                                resId = R.color.color_FF34426F;
                            }
                            resultText.setTextColor(resources.getColor(resId));
                        }
                    }
                    // resId is reused here for the icon: ic_correct for a right answer and
                    // ic_error for a wrong one.
                    if (JudgmentGameFragment.this.answerStateImage != null) {
                        ImageView stateImage = JudgmentGameFragment.this.answerStateImage;
                        if (isRight) {
                            resId = R.drawable.ic_correct;
                        } else {
                            resId = R.drawable.ic_error;
                        }
                        stateImage.setImageResource(resId);
                        JudgmentGameFragment.this.answerStateImage.setVisibility(View.VISIBLE);
                    }
                    // After 200 ms, the buttons get their white background back and are enabled
                    // again, and the state icon is hidden. Only then is the next question
                    // requested, so it starts with reset buttons.
                    JudgmentGameFragment.this.uiHandler.postDelayed(new Runnable() {
                        public final void run() {
                            if (JudgmentGameFragment.this.correctFrame != null) {
                                JudgmentGameFragment.this.correctFrame.setBackgroundColor(Color.WHITE);
                                JudgmentGameFragment.this.correctFrame.setClickable(true);
                            }
                            if (JudgmentGameFragment.this.correctText != null) {
                                JudgmentGameFragment.this.correctText.setTextColor(JudgmentGameFragment.this.getResources()
                                        .getColor(R.color.color_FF34426F));
                            }
                            if (JudgmentGameFragment.this.errorFrame != null) {
                                JudgmentGameFragment.this.errorFrame.setBackgroundColor(Color.WHITE);
                                JudgmentGameFragment.this.errorFrame.setClickable(true);
                            }
                            if (JudgmentGameFragment.this.errorText != null) {
                                JudgmentGameFragment.this.errorText.setTextColor(JudgmentGameFragment.this.getResources()
                                        .getColor(R.color.color_FF34426F));
                            }
                            if (JudgmentGameFragment.this.answerStateImage != null) {
                                JudgmentGameFragment.this.answerStateImage.setVisibility(View.GONE);
                            }
                            if (JudgmentGameFragment.this.gameController != null) {
                                JudgmentGameFragment.this.gameController.nextQuestion();
                            }
                        }
                    }, 200);
                    break;
                }
                case 5: { // 游戏结束
                    // message.obj must be the JudgmentRecord of the finished round; a detached
                    // fragment skips the screen change.
                    JudgmentRecord gameResultRecord = (JudgmentRecord) message.obj;
                    activity = ((JudgmentGameActivity) JudgmentGameFragment.this.getActivity());
                    if (activity == null) {
                        break;
                    }
                    // Marks the activity as no longer ready before it is replaced.
                    activity.isReady.set(false);
                    Intent intent = new Intent();
                    intent.setClass(activity, JudgGameOverActivity.class);
                    intent.putExtra("game_score", gameResultRecord.stage);
                    // The brain score is stage divided by 35 as a float; for example, stage 14
                    // gives 0.4.
                    intent.putExtra("game_brain_score", ((float) gameResultRecord.stage) * 1f / 35f);
                    intent.putExtra("game_problem_score", gameResultRecord.gameLevel);
                    activity.startActivity(intent);
                    // Finishing the game activity after starting the game-over screen means back
                    // from that screen does not return to the finished round.
                    activity.finish();
                    break;
                }
            }
        }
    }
}
