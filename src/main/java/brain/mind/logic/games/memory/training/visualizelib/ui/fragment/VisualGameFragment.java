/*
 * Runs one session of the visualization game as a loop of timed rounds. Each round picks a target
 * number, marks the board for it and builds four numeric options. RoundTimer shows the board for
 * 1500 ms, and its finish message to GameHandler hides the board and reveals the answer buttons. A
 * tapped answer shows a correct or error icon and waits 400 ms. A correct answer adds to
 * correctCount and starts the next round and countdown. A wrong one builds a RankingVisualization,
 * saves the score and opens the game-over screen with the results. The timer, the handler and the
 * click path share timerRunning, answerPending and the view references.
 */
package brain.mind.logic.games.memory.training.visualizelib.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import brain.mind.logic.games.memory.training.base.GameDialogHelper;
import brain.mind.logic.games.memory.training.base.MusicManager;
import brain.mind.logic.games.memory.training.base.model.GameType;
import brain.mind.logic.games.memory.training.base.util.RandomUtils;
import brain.mind.logic.games.memory.training.visualizelib.VisualizeHelper;
import brain.mind.logic.games.memory.training.visualizelib.VisualizeResources;
import brain.mind.logic.games.memory.training.visualizelib.model.RankingVisualization;
import brain.mind.logic.games.memory.training.visualizelib.model.VisualizationDataItem;
import brain.mind.logic.games.memory.training.visualizelib.model.event.VisualizeChangedEvent;
import brain.mind.logic.games.memory.training.visualizelib.util.VisualizePrefs;
import brain.mind.logic.games.memory.training.visualizelib.util.VisualizeUtils;
import brain.mind.logic.games.memory.training.visualizelib.ui.adapter.VisualizeIconAdapter;
import brain.mind.logic.games.memory.training.visualizelib.ui.activity.VisGameOverActivity;
import brain.mind.logic.games.memory.training.visualizelib.ui.activity.VisualizationGameActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class VisualGameFragment extends Fragment implements View.OnClickListener {

    private RecyclerView gameBoard;
    private LinearLayout answerLayout;
    private TextView answerOne;
    private TextView answerTwo;
    private TextView answerThree;
    private TextView answerFour;
    private LinearLayout adLayout;
    private ImageView answerStateIcon;

    /**
     * The target for the current round, set in startNewRound. The board, the options and the
     * answer check all derive from it.
     */
    private int correctAnswer = -1;

    private VisualizeIconAdapter boardAdapter = null;
    private VisualizationDataItem[] cards = null;

    /**
     * Four answer choices. Slot 0 is the correct one until generateOptions shuffles them, and
     * showAnswers copies them into the four buttons in index order.
     */
    private int[] options = new int[4];

    /**
     * Counts rounds started, and is passed to VisualizeUtils.randomTarget to choose each round's
     * target.
     */
    public AtomicInteger roundCounter = new AtomicInteger(0);
    private int maxIconNum;

    public RoundTimer countDownTimer = null;
    private GameHandler handler = null;

    public AtomicInteger correctCount = new AtomicInteger(0);
    /**
     * Filled by pauseGame from the timer's last tick. resumeGame does not read it, and it starts a
     * full 1500 ms countdown instead.
     */
    public long savedRemainingTime;
    /**
     * True from startCountdown until the handler receives the finish message. pauseGame checks it
     * to decide whether there is a timer to stop.
     */
    public boolean timerRunning = false;
    // An answer is pending from the tap until its delayed result runs.
    private boolean answerPending = false;

    /**
     * Builds the four choices as the correct value plus three distinct distractors from a
     * seven-number window. For example, with 5 the window is 2..8, the candidates are 2,3,4,6,7,8,
     * and three of them are drawn without replacement. With 10 the window is 7..13.
     */
    private void generateOptions() {
        options[0] = correctAnswer;
        int start = correctAnswer - 3;
        // Clamps the window so it never starts below 2. A target of 3 gives a start of 0, which
        // becomes 2, so the window is 2..8. The list therefore always holds at least six
        // candidates, enough for three draws.
        start = start > 1 ? start : 2;
        int end = start + 6;

        List<Long> random = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            if (i != correctAnswer) {
                random.add((long) i);
            }
        }
        // Each draw removes the chosen candidate from the list, so the distractors are always
        // distinct from one another and from the correct value.
        for (int i = 1; i < options.length; i++) {
            int r = RandomUtils.nextRandom(random.size());
            long v = random.get(r);
            options[i] = Integer.parseInt(String.valueOf(v));
            random.remove(r);
        }

        Integer[] optionWrapper = new Integer[4];
        for (int i = 0; i < 4; i++) {
            optionWrapper[i] = options[i];
        }

        // After shuffling, the correct value can be in any slot. The copy back keeps options as
        // the primitive array that showAnswers reads.
        Integer[] shuffleOptions = (Integer[]) VisualizeUtils.shuffle(optionWrapper);
        for (int i = 0; i < shuffleOptions.length; i++) {
            options[i] = shuffleOptions[i];
        }
    }

    private void refreshBoard() {
        // Replaces cards with the array returned for the new target. The adapter refresh runs only
        // once the adapter exists, and the first round happens before that.
        cards = VisualizeUtils.markVisualized(cards, correctAnswer);
        if (boardAdapter != null) {
            boardAdapter.refreshIcon();
            boardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs only on a wrong answer. Besides building the result, it saves the score, runs the
     * level-up check and posts a VisualizeChangedEvent on the default EventBus.
     */
    private RankingVisualization buildResult() {
        RankingVisualization result = new RankingVisualization();
        result.maxCorrect = correctCount.get();
        result.maxIconNum = maxIconNum;
        VisualizePrefs.saveScore(result.getScore());

        VisualizeHelper.getInstance();
        VisualizeHelper.checkLevelUp(result.getScore());
        // cleared is always false here, so the game_brain_level_up extra is sent as false.
        result.cleared = false;
        // 发送一个事件
        EventBus.getDefault().post(new VisualizeChangedEvent());
        return result;
    }

    private void showBoard() {
        if (answerLayout != null) {
            answerLayout.setVisibility(View.GONE);
        }
        if (gameBoard != null) {
            gameBoard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every call creates a new 1500 ms timer. Any previous reference is replaced, and the old
     * timer is not cancelled here.
     */
    private void startCountdown() {
        countDownTimer = new RoundTimer(1500);
        countDownTimer.start();
        timerRunning = true;
    }

    /**
     * Reads the round count before incrementing it, so the first round asks randomTarget for round
     * 0.
     */
    public void startNewRound() {
        int round = roundCounter.get();
        correctAnswer = VisualizeUtils.randomTarget(round);
        roundCounter.set(round + 1);
        // maxIconNum keeps the largest target seen, not the number of rounds, for the result.
        if (maxIconNum < correctAnswer) {
            maxIconNum = correctAnswer;
        }

        // Both calls depend on the new correctAnswer, so they must run after it is set.
        refreshBoard();
        generateOptions();
    }

    /**
     * Restarts the music and a full-length countdown, then shows the board with the answers
     * hidden.
     */
    public void resumeGame() {
        MusicManager.getInstance().play();
        startCountdown();
        showBoard();
    }

    /**
     * Nulls the timer after stopping it, so a second pause without a resume does not touch it
     * again.
     */
    public void pauseGame() {
        if (timerRunning) {
            if (countDownTimer != null) {
                savedRemainingTime = countDownTimer.stopAndGetRemaining();
                countDownTimer = null;
            }
        }
        MusicManager.getInstance().pause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(VisualizeResources.LayoutRes.fragment_visualization_game_icon, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new GameHandler(this);
        VisualizeHelper.getInstance();
        // Creates the card array with 42 entries. markVisualized may replace it each round, and
        // the adapter receives whichever array is current when onViewCreated runs.
        cards = new VisualizationDataItem[42];
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        if (view == null) return;
        gameBoard = view.findViewById(VisualizeResources.IdRes.rv_game);
        answerLayout = view.findViewById(VisualizeResources.IdRes.ll_answer);
        answerOne = view.findViewById(VisualizeResources.IdRes.tv_answer_1);
        answerTwo = view.findViewById(VisualizeResources.IdRes.tv_answer_2);
        answerThree = view.findViewById(VisualizeResources.IdRes.tv_answer_3);
        answerFour = view.findViewById(VisualizeResources.IdRes.tv_answer_4);
        adLayout = view.findViewById(VisualizeResources.IdRes.layout_ad_playing_game);
        answerStateIcon = view.findViewById(VisualizeResources.IdRes.iv_answer_state);

        // Runs before the adapter is built, so the adapter is created with the already-marked
        // cards and the options exist before showAnswers. No countdown is started here, so the
        // board stays up until resumeGame or a correct answer calls startCountdown.
        startNewRound();

        answerOne.setOnClickListener(this);
        answerTwo.setOnClickListener(this);
        answerThree.setOnClickListener(this);
        answerFour.setOnClickListener(this);

        FragmentActivity context = getActivity();
        boardAdapter = new VisualizeIconAdapter(context, cards);
        boardAdapter.refreshIcon();

        gameBoard.setAdapter(boardAdapter);
        VisualizeHelper.getInstance();
        // Uses six columns, matching the modulo and division by 6 in the decoration below.
        GridLayoutManager manager = new GridLayoutManager(context, 6);
        gameBoard.setLayoutManager(manager);

        gameBoard.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every cell gets left and bottom spacing. Column 5 (positions 5, 11, 17, and so
                // on) also gets right spacing. Only first-row cells 0–4 get top spacing, because
                // the column-5 branch is checked first.
                int viewPosition = parent.getChildAdapterPosition(view);
                if (viewPosition % 6 == 5) {
                    outRect.right = getResources().getDimensionPixelOffset(VisualizeResources.DimenRes.dp2);
                } else if (viewPosition / 6 == 0) {
                    outRect.top = getResources().getDimensionPixelOffset(VisualizeResources.DimenRes.dp2);
                }
                outRect.left = getResources().getDimensionPixelOffset(VisualizeResources.DimenRes.dp2);
                outRect.bottom = getResources().getDimensionPixelOffset(VisualizeResources.DimenRes.dp2);
            }
        });

        showAnswers();
        // 游戏广告
        GameDialogHelper.getInstance().listener.bindView(adLayout, GameType.COUNTEM_ALL);
    }

    public void showAnswers() {
        answerOne.setText(String.valueOf(options[0]));
        answerTwo.setText(String.valueOf(options[1]));
        answerThree.setText(String.valueOf(options[2]));
        answerFour.setText(String.valueOf(options[3]));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(final View v) {
        if (v == null) return;
        if (!(v instanceof TextView)) return;
        // Later taps before the pending result runs are ignored, so one round is counted once.
        if (answerPending) return;
        answerPending = true;
        TextView textView = (TextView) v;
        String text = (String) (textView).getText();
        // Compares the button's label with the target as text. An empty label always counts as
        // wrong.
        final boolean isCorrect = !TextUtils.isEmpty(text) && text.equals(String.valueOf(correctAnswer));
        if (answerStateIcon != null) {
            answerStateIcon.setImageResource(isCorrect ? VisualizeResources.DrawableRes.ic_correct : VisualizeResources.DrawableRes.ic_error);
            answerStateIcon.setVisibility(View.VISIBLE);
        }
        // The 400 ms delay keeps the correct or error icon visible before the result runs.
        // answerPending blocks other taps until then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                answerPending = false;
                if (!isCorrect) {
                    RankingVisualization result = buildResult();
                    VisualizationGameActivity activity = (VisualizationGameActivity) getActivity();
                    if (activity != null) {
                        MusicManager.getInstance().stop();
                        Intent intent = new Intent();
                        intent.setClass(activity, VisGameOverActivity.class);
                        intent.putExtra("game_score", result.getScore());
                        intent.putExtra("game_problem_score", result.maxCorrect);
                        // The brain score is the game score divided by 35 as a float. For example,
                        // a score of 70 gives 2.0.
                        intent.putExtra("game_brain_score", result.getScore() * 1.0f / 35);
                        intent.putExtra("game_brain_level_up", result.cleared);
                        activity.startActivity(intent);
                        // Finishing the activity ends this fragment's session, so the wrong branch
                        // does not start another round.
                        activity.finish();
                    }
                } else {
                    int val = correctCount.get();
                    // The count rises only after the delay. A wrong answer therefore leaves
                    // maxCorrect at the number of earlier correct rounds.
                    correctCount.set(++val);

                    VisualizeHelper.getInstance();
                    startNewRound();
                    // Each correct answer restarts the full 1500 ms countdown with the board
                    // visible and the answers hidden until the timer finishes.
                    startCountdown();
                    showAnswers();
                    if (gameBoard != null) {
                        gameBoard.setVisibility(View.VISIBLE);
                    }
                    if (answerLayout != null) {
                        answerLayout.setVisibility(View.GONE);
                    }
                    if (answerStateIcon != null) {
                        answerStateIcon.setVisibility(View.GONE);
                    }
                }
            }
        }, 400);
    }

    /**
     * Handles only message 1, the countdown finish. It reaches the fragment's views through a weak
     * reference, and a cleared reference skips the view changes.
     */
    final class GameHandler extends Handler {
        private WeakReference<VisualGameFragment> fragmentRef;

        public GameHandler(VisualGameFragment host) {
            this.fragmentRef = new WeakReference<>(host);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Clears the flag even when the fragment is gone, so pauseGame will not try to
                // stop a timer that has already finished.
                timerRunning = false;
                VisualGameFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    if (fragment.answerLayout != null) {
                        fragment.answerLayout.setVisibility(View.VISIBLE);
                    }
                    if (fragment.gameBoard != null) {
                        fragment.gameBoard.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Wraps CountDownTimer so a pause can read how much time was left, taken from the most recent
     * tick.
     */
    public final class RoundTimer extends CountDownTimer {
        private boolean cancelled;
        private long remainingMillis;

        public RoundTimer(long millisInFuture) {
            // Ticks every 100 ms, so the remaining time it reports is at most about 100 ms stale.
            super(millisInFuture, 100);
        }

        /**
         * Cancels only on the first call. Later calls just return the stored value, which stays 0
         * if no tick ran before the stop.
         */
        public long stopAndGetRemaining() {
            if (!cancelled) {
                cancel();
                cancelled = true;
                return remainingMillis;
            }
            return remainingMillis;
        }

        @Override
        public void onFinish() {
            // Switches from the board to the answers through the handler instead of touching the
            // views directly.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Once cancelled, a late tick cannot overwrite the value already returned to
            // pauseGame.
            if (cancelled) {
                return;
            }
            remainingMillis = millisUntilFinished;
        }

    }
}
