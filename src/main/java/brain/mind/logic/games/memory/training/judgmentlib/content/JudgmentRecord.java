/*
 * Serializable record of a single judgment play: level, keep count, score and stage, stamped with
 * its creation time in milliseconds.
 */
package brain.mind.logic.games.memory.training.judgmentlib.content;

import java.io.Serializable;
import java.util.Objects;

public final class JudgmentRecord implements Serializable {
    /**
     * Set once at construction and included in equals and hashCode. Two records with identical
     * numbers but created in different milliseconds are therefore not equal.
     */
    private long createdAt = System.currentTimeMillis();
    public int gameLevel;
    public int keepCount;
    public int score;
    public int stage;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JudgmentRecord)) {
            return false;
        }
        JudgmentRecord other = (JudgmentRecord) obj;
        if (this.gameLevel != other.gameLevel || this.score != other.score || this.keepCount != other.keepCount || this.stage != other.stage || this.createdAt != other.createdAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.gameLevel), Integer.valueOf(this.score), Integer.valueOf(this.keepCount), Integer.valueOf(this.stage), Long.valueOf(this.createdAt));
    }
}
