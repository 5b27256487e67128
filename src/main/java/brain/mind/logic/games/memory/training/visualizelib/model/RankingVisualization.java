/*
 * Holds one round's result for ranking: correct answers, icon count, cleared flag, average
 * duration and a creation timestamp, with the score derived from the correct count. equals and
 * hashCode use the same fields, so equal instances hash alike while those fields stay unchanged.
 */
package brain.mind.logic.games.memory.training.visualizelib.model;

import brain.mind.logic.games.memory.training.visualizelib.VisualizeHelper;

import java.io.Serializable;

public final class RankingVisualization implements Serializable {
    //最多答对的数量
    public int maxCorrect;
    private int score;
    /**
     * Stamped when the object is created, so two otherwise equal results made at different moments
     * are unequal.
     */
    private long playTime = System.currentTimeMillis();
    private long averageDuration;
    public int maxIconNum;
    public boolean cleared;

    public int getScore() {
        VisualizeHelper.getInstance();
        // Recomputed on every call at 50 points per correct answer, so 4 correct gives 200; the
        // field only caches the last value.
        score = maxCorrect * 50;
        return score;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RankingVisualization)) {
            return false;
        }
        RankingVisualization data = (RankingVisualization) object;

        // cleared is compared as hashCode mixes it in, so equal objects get equal hashes.
        if (maxCorrect != data.maxCorrect || cleared != data.cleared) {
            return false;
        }
        // Follows from the maxCorrect check, since both sides recompute score from it.
        if (this.getScore() != data.getScore()) {
            return false;
        }
        if (this.playTime != data.playTime) {
            return false;
        }
        if (this.averageDuration != data.averageDuration) {
            return false;
        }
        return this.maxIconNum == data.maxIconNum;
    }

    @Override
    public int hashCode() {
        int result = maxCorrect;
        result = 31 * result + getScore();
        // Folds the 64-bit time into 32 bits by xoring its high and low halves.
        result = 31 * result + (int) (playTime ^ (playTime >>> 32));
        result = 31 * result + (int) (averageDuration ^ (averageDuration >>> 32));
        result = 31 * result + maxIconNum;
        result = 31 * result + (cleared ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the cached score field, which stays 0 until getScore has run on this instance.
        return "RankingVisualization{" +
                "maxCorrect=" + maxCorrect +
                ", score=" + score +
                ", playTime=" + playTime +
                ", averageDuration=" + averageDuration +
                ", maxIconNum=" + maxIconNum +
                '}';
    }
}
