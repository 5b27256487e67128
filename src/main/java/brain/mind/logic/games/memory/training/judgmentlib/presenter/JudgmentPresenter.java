/*
 * Runs one timed round of the color-judgment game. nextQuestion builds a question item and one
 * candidate answer and sends both to the fragment through its uiHandler. RoundTimer counts down
 * from 30 seconds and reports progress, then calls finishGame when time runs out. finishGame
 * scores the round, updates the top-ten ranking and the score history in shared preferences, and
 * tells the UI the result. Pausing cancels the timer but keeps the time left, and resuming builds
 * a fresh timer from it. The answer counters are not changed here; finishGame only reads them.
 */
package brain.mind.logic.games.memory.training.judgmentlib.presenter;

import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;

import brain.mind.logic.games.memory.training.base.MusicManager;
import brain.mind.logic.games.memory.training.judgmentlib.JudgmentManager;
import brain.mind.logic.games.memory.training.judgmentlib.content.JudgmentColorContent;
import brain.mind.logic.games.memory.training.judgmentlib.content.JudgmentRecord;
import brain.mind.logic.games.memory.training.judgmentlib.content.event.GameFinishedEvent;
import brain.mind.logic.games.memory.training.judgmentlib.util.JudgmentPrefs;
import brain.mind.logic.games.memory.training.judgmentlib.util.ThemePalette;
import brain.mind.logic.games.memory.training.judgmentlib.ui.fragment.JudgmentGameFragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

public final class JudgmentPresenter extends BasePresenter<JudgmentGameFragment> {

    // 当前题
    public JudgmentColorContent currentItem;
    // 当前的待选择的图标集合
    public List<JudgmentColorContent> pendingItems = new ArrayList<>();
    // 游戏倒计时
    public RoundTimer countDown = null;
    // 游戏是否在计时中
    public AtomicBoolean timerRunning = new AtomicBoolean();
    // 本局游戏选择正确的总次数
    public AtomicInteger correctCount = new AtomicInteger(0);
    // 本局游戏选择错误的总次数
    public AtomicInteger wrongCount = new AtomicInteger(0);
    /**
     * The current run of right answers; starts at 1.
     */
    public AtomicInteger streak = new AtomicInteger(1);
    // 连击次数
    public AtomicInteger combo = new AtomicInteger(1);
    public AtomicInteger lastAnswer = new AtomicInteger(0);

    // 暂停时剩余的时间
    public long remainingMillis = -1;
    // 是否暂停
    private boolean paused = false;

    @Override
    public final void setView(JudgmentGameFragment judgmentGameFragment) {
        super.setView(judgmentGameFragment);
    }

    /**
     * RoundTimer calls this, setting true when a timer is built and false when it finishes.
     */
    public final void setTimerRunning(boolean running) {
        timerRunning.set(running);
    }

    @Override
    public final void clearView() {
        super.clearView();
        // Cancelling stops further ticks and keeps onFinish from running finishGame after the view
        // has been dropped.
        if (countDown != null) {
            countDown.cancel();
        }
    }

    /**
     * 开始游戏计时中
     */
    public final void startTimer() {
        //如果是暂停的话
        if (paused) {
            // 如果有剩余时间的话
            if (remainingMillis > 0) {
                // After a pause, pauseGame has already nulled countDown, so a new timer is built
                // from the saved remaining time.
                countDown = new RoundTimer(remainingMillis);
            } else {
                JudgmentManager.getInstance();
                // No positive remainder was saved (for example the initial -1, or a pause before
                // the first tick), so a full 30000 ms round starts.
                countDown = new RoundTimer(30000L);
            }
        }else{
            // Without a pause, an existing timer is restarted as is; a new one is built only when
            // none exists yet.
            if(countDown == null){
                JudgmentManager.getInstance();
                countDown = new RoundTimer(30000L);
            }
        }
        countDown.start();
    }

    /**
     * 准备下一题
     */
    public final void nextQuestion() {
        JudgmentColorContent judgmentColorContent;
        // 确保新题与当前题不同
        do {
            // Draws again until the new item differs from the current one by equals; a null draw
            // ends the loop and keeps the current item.
            judgmentColorContent = JudgmentManager.getInstance().createContent(getContext());
            if (judgmentColorContent == null) {
                break;
            }
        } while (currentItem != null && currentItem.equals(judgmentColorContent));
        if (judgmentColorContent != null) {
            currentItem = judgmentColorContent;
        }

        // Only one candidate answer is kept per question, so the list is rebuilt on every call.
        pendingItems.clear();

        JudgmentManager.getInstance();
        // Math.random returns a value in [0,1), so a value below 0.35 picks the copied-answer
        // branch about 35% of the time; otherwise a fresh item is drawn.
        double random = Math.random();
        JudgmentManager.getInstance();
        // 以一定的几率使答案的颜色与题目文字一致
        if (random < 0.35) {
            // 新的Color
            int otherColor = ThemePalette.pickOtherColor(ThemePalette.getColor(currentItem.textIndex));
            // 题目的Color
            currentItem.titleColor = otherColor;
            // 答案
            JudgmentColorContent answer = currentItem.copy();
            // The answer's colorIndex is set to the question's textIndex, and its icon comes from
            // that same color's icon list.
            answer.colorIndex = currentItem.textIndex;
            // pickOtherColor never returns its argument when the argument is a palette color.
            answer.titleColor = ThemePalette.pickOtherColor(answer.titleColor);
            // 图标
            answer.selectImageId = ThemePalette.randomIconFor(ThemePalette.getColor(currentItem.textIndex));
            judgmentColorContent = answer;
        } else {
            // 答案的字体颜色为题目文字对应的颜色
            int sameColor = ThemePalette.getColor(currentItem.textIndex);
            // This answer is an independent random item whose text color is forced to the color at
            // the question's textIndex.
            JudgmentColorContent answer = JudgmentManager.getInstance().createContent(getContext());// 答案
            if(answer != null){
                answer.titleColor = sameColor;
            }
            judgmentColorContent = answer;
        }
        if(judgmentColorContent != null){
            pendingItems.add(judgmentColorContent);
        }

        // Messages 2 and 3 carry the question and then the answer to the fragment's uiHandler,
        // queued in that order.
        JudgmentGameFragment view = getView();
        if (view != null) {
            // 通知页面显示题目和答案
            Message questionMessage = view.uiHandler.obtainMessage(2);
            questionMessage.obj = currentItem;
            view.uiHandler.sendMessage(questionMessage);
            Message answerMessage = view.uiHandler.obtainMessage(3);
            answerMessage.obj = pendingItems.get(0);
            view.uiHandler.sendMessage(answerMessage);
        }
    }

    /**
     * 游戏结束
     */
    public final void finishGame() {
        // 正确次数
        int count = correctCount.get();
        // 错误次数
        int wrong = wrongCount.get();
        // 连击次数
        int combo = this.combo.get();
        JudgmentManager.getInstance();
        // 游戏得分
        int stage = count * 50;

        // The score is 50 points per correct answer, so 7 correct gives 350; a negative product is
        // clamped to 0.
        stage = stage > 0 ? stage : 0;

        // 游戏记录实体
        JudgmentRecord judgmentRecord = new JudgmentRecord();
        judgmentRecord.keepCount = combo;
        judgmentRecord.gameLevel = count;
        judgmentRecord.score = wrong;
        judgmentRecord.stage = stage;

        SharedPreferences sp = JudgmentPrefs.getPreferences();
        String rankingJsonList = "";
        List<JudgmentRecord> judgmentRecordList = null;
        boolean newRecord = false;
        if (sp != null) {
            // The ranking is a JSON array of records stored under KEY_RANKING; the empty default
            // means there is no ranking yet.
            rankingJsonList = sp.getString(JudgmentPrefs.KEY_RANKING, "");
            if (!TextUtils.isEmpty(rankingJsonList)) {
                // getPreferences has just run, so JudgmentPrefs.gson has already been created
                // here.
                judgmentRecordList = JudgmentPrefs.gson.fromJson(rankingJsonList,
                        new TypeToken<List<JudgmentRecord>>() {}.getType());
            }
        }
        if (judgmentRecordList == null) {
            judgmentRecordList = new ArrayList<>();
        }
        // The stored list is saved sorted from highest to lowest stage, so its last element holds
        // the lowest score on the board.
        if (judgmentRecordList.size() > 0) {
            // 排行榜已满十条且最后一条得分大于等于当前游戏结束的得分，则不记录
            if (judgmentRecordList.size() >= 10
                    && judgmentRecordList.get(judgmentRecordList.size() - 1).stage >= judgmentRecord.stage) {
                // Example: a full board whose last entry is 200 rejects a new 200, because ties
                // lose, but accepts 250.
                newRecord = false;
            } else {
                // 当前游戏结束的得分大于最后一条得分
                newRecord = true;
                judgmentRecordList.add(judgmentRecord);
            }
        } else {
            // 添加本局游戏记录
            newRecord = true;
            judgmentRecordList.add(judgmentRecord);
        }
        // 按得分从高到低排序
        if (judgmentRecordList.size() > 1 && newRecord) {
            // Sorts by stage in descending order; Collections.sort is stable, so a new record that
            // ties an older one stays below it.
            Collections.sort(judgmentRecordList, new Comparator<JudgmentRecord>() {
                @Override
                public int compare(JudgmentRecord lhs, JudgmentRecord rhs) {
                    return lhs.stage < rhs.stage ? 1 : (lhs.stage > rhs.stage ? -1 : 0);
                }
            });
        }
        //排序后，取前十
        int size = judgmentRecordList.size();
        JudgmentManager.getInstance();
        // An accepted record can push a full list to 11 entries; subList(0, 10) then drops the
        // lowest one.
        if (size > 10) {
            JudgmentManager.getInstance();
            judgmentRecordList = judgmentRecordList.subList(0, 10);
        }
        // 保存排行榜数据
        sp = JudgmentPrefs.getPreferences();
        if (sp != null) {

            // An empty list would be written as an empty string, which matches the empty default
            // read above.
            rankingJsonList = judgmentRecordList != null && judgmentRecordList.size() > 0 ?
                    JudgmentPrefs.gson.toJson(judgmentRecordList) : "";

            // commit() writes synchronously, so the ranking is stored before the UI is notified
            // below.
            sp.edit().putString(JudgmentPrefs.KEY_RANKING, rankingJsonList).commit();

        }

        // 保存本局得分并记录游戏时间
        sp = JudgmentPrefs.getPreferences();
        if (sp != null) {
            // The score history grows by one stage entry per finished round and is rewritten whole
            // as JSON; getAllScores can return null when nothing is stored yet.
            List<Integer> scoreList = JudgmentPrefs.getAllScores();
            if (scoreList == null) {
                scoreList = new ArrayList<>();
            }

            scoreList.add(stage);
            SharedPreferences timeSp = JudgmentPrefs.getPreferences();
            if (timeSp != null) {
                // The finish time is stored in milliseconds since the epoch.
                timeSp.edit().putLong(JudgmentPrefs.KEY_PLAY_GAME_TIME, System.currentTimeMillis()).commit();
            }
            final String data = JudgmentPrefs.gson.toJson(scoreList);
            if (!TextUtils.isEmpty(data)) {
                sp.edit().putString(JudgmentPrefs.KEY_ALL_SCORE, data).commit();
            }
        }

        // saveMaxScore receives the same clamped stage value that was added to the ranking and the
        // history.
        JudgmentManager.getInstance().saveMaxScore(stage);
        // The level and its level-up state are read by the result screen and the performance
        // screen, so they are updated before either is told.
        JudgmentManager.getInstance().updateGameLevel(stage);

        EventBus.getDefault().post(new GameFinishedEvent());
        // 通知页面显示结果
        JudgmentGameFragment view = getView();
        if (view != null) {
            // Message 5 hands the finished record to the fragment to show the result; then the
            // music stops and progress is set to 0.
            Message message = view.uiHandler.obtainMessage(5);
            message.obj = judgmentRecord;
            view.uiHandler.sendMessage(message);
            MusicManager.getInstance().stop();
            view.updateProgress(0);
        }
    }

    // 游戏倒计时
    public final class RoundTimer extends CountDownTimer {

        // 单局游戏的总时间，单位：毫秒
        private long totalMillis;
        /**
         * stopAndGetRemaining sets this so that a tick already queued after cancel() is ignored
         * and remaining stays frozen.
         */
        private AtomicBoolean cancelled = new AtomicBoolean();
        /**
         * Milliseconds left at the last tick; it stays 0 until the first tick arrives.
         */
        private long remaining;

        /**
         * @param allMillSeconds  总时间
         */
        public RoundTimer(long allMillSeconds) {
            // A 1 ms interval requests a progress update as often as the timer can deliver one.
            super(allMillSeconds, 1);
            JudgmentManager.getInstance();
            // The progress ratio always divides by 30000, whatever duration was passed in, so a
            // resumed timer with 12000 ms left starts at 400 per mille.
            totalMillis = 30000L;
            // 游戏开始即赋予定时器开放状态
            setTimerRunning(true);
        }

        /**
         * 停止计时并获取剩余的毫秒
         * @return 剩余的毫秒
         */
        public final long stopAndGetRemaining() {
            // cancel() runs only once; later calls just return the stored value.
            if (!cancelled.get()) {
                cancel();
                cancelled.set(true);
            }
            // If the pause came before any tick, this returns 0, and startTimer then begins a full
            // round.
            return remaining;
        }

        /**
         * Runs only when the countdown reaches zero without being cancelled, and is the only
         * caller of finishGame in this class.
         */
        @Override
        public final void onFinish() {
            // 游戏时间结束即关闭定时器
            setTimerRunning(false);
            // 游戏结束
            finishGame();
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            if (cancelled.get()) {
                return;
            }
            // Example: 15000 ms left gives a ratio of 0.5, which is reported as 500 out of 1000.
            remaining = millisUntilFinished;
            // 计算剩余时间的比例
            float remainTimePercent = (float) remaining * 1.0f / (float) totalMillis;
            // 获取游戏页面fragment
            JudgmentGameFragment view = getView();
            if (view != null) {
                // 更新页面
                view.updateProgress((int) (remainTimePercent * 1000));
            }
        }
    }

    public final void pauseGame() {
        // This flag makes the next startTimer build a new timer from the saved time instead of
        // restarting an old one.
        paused = true;
        if (countDown != null) {
            // The old timer is cancelled and dropped, and only its remaining time survives; if
            // there is no timer, remainingMillis keeps its previous value.
            remainingMillis = countDown.stopAndGetRemaining();
            countDown = null;
        }

        MusicManager.getInstance().pause();
    }

    public final void resumeGame() {
        MusicManager.getInstance().play();
        // 恢复游戏倒计时
        startTimer();
        // paused is cleared only after startTimer has used it to take the saved-time branch.
        paused = false;
    }
}
