/*
 * Routes the Visualize game's score, play time and level queries to VisualizePrefs, and decides
 * level-ups from a per-level threshold table. The singleton holds the weak context that
 * VisualizePrefs reads on every access, so setContext must run with a live context before any
 * static method here touches storage. checkLevelUp reads the stored level, compares the score with
 * that level's threshold and writes the new level and level-up state back.
 */
package brain.mind.logic.games.memory.training.visualizelib;

import android.content.Context;

import brain.mind.logic.games.memory.training.visualizelib.util.VisualizePrefs;

import java.lang.ref.WeakReference;
import java.util.List;

public class VisualizeHelper {
    /**
     * Minimum score for each level index 0 to 9; filled by the constructor, which runs as soon as
     * anything calls getInstance, including every VisualizePrefs lookup.
     */
    private static int[] thresholds = new int[10];
    private static VisualizeHelper instance;

    public WeakReference<Context> contextRef;

    private VisualizeHelper() {
        thresholds[0] = 150;
        thresholds[1] = 200;
        thresholds[2] = 200;
        thresholds[3] = 200;
        thresholds[4] = 200;
        thresholds[5] = 200;
        thresholds[6] = 200;
        thresholds[7] = 200;
        thresholds[8] = 200;
        thresholds[9] = 150;
    }

    public static VisualizeHelper getInstance() {
        if (instance == null) {
            synchronized (VisualizeHelper.class) {
                if (instance == null) {
                    instance = new VisualizeHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Passes through to saveMaxScore, which writes only when the score beats the stored best.
     */
    public static void setMaxScore(int score) {
        VisualizePrefs.saveMaxScore(score);
    }

    public static int getMaxScore() {
        return VisualizePrefs.getMaxScore();
    }

    //保存之前的得分
    public static void setPreviousScore(int score) {
        VisualizePrefs.savePreviousScore(score);
    }

    public static List<Integer> getScoreList() {
        return VisualizePrefs.getScoreList();
    }

    /**
     * Example with RankingVisualization's 50 points per correct answer: at stored level 0, score
     * 150 (3 correct) meets the threshold, so the level becomes 1 and the state 2; at level 1,
     * score 150 misses 200, so the state becomes 0 and the keep count is reset. Stored levels
     * above 9 are left untouched.
     */
    public static boolean checkLevelUp(int score) {
        // getLevel reaches getInstance through VisualizePrefs.getPreferences, so the threshold
        // table is filled before it is indexed below.
        int level = VisualizePrefs.getLevel();
        if (level > 9) {
            return false;
        }

        VisualizePrefs.getLevelUpKeepCount();

        if (score >= thresholds[level]) {
            VisualizePrefs.raiseLevel();
            VisualizePrefs.setLevelUpState(2);

        } else {
            VisualizePrefs.setLevelUpState(0);
            VisualizePrefs.resetLevelUpKeepCount();
        }
        return false;
    }

    /**
     * 上次玩游戏的时间，没玩过时为0
     */
    public static long getPlayTime() {
        return VisualizePrefs.getPlayTime();
    }

    public static int getPreviousScore() {
        return VisualizePrefs.getPreviousScore();
    }

    /*设置上下文*/
    public final void setContext(Context context) {
        // A null context is ignored, and a new one replaces the stored one only after the previous
        // context has been collected, so the first live context wins.
        if (context != null) {
            if (contextRef == null || contextRef.get() == null) {
                this.contextRef = new WeakReference<>(context);
            }
        }
    }

    public static int getLevel() {
        return VisualizePrefs.getLevel();
    }

    public static int getLevelUpState() {
        return VisualizePrefs.getLevelUpState();
    }
}
