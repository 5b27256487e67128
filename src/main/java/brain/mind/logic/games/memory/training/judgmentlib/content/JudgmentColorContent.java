/*
 * Value object for one judgment prompt: the title text and its color, the palette and text indexes
 * they came from, and an icon resource id. Copies are shallow field copies made through
 * Object.clone. Equality uses contentId, titleColor, titleText and selectImageId, but not the two
 * indexes.
 */
package brain.mind.logic.games.memory.training.judgmentlib.content;

import java.io.Serializable;

public final class JudgmentColorContent implements Serializable, Cloneable {
    private long contentId;

    public int titleColor;

    public String titleText;

    public int colorIndex;

    public int textIndex;
    public int selectImageId;

    /**
     * Makes a shallow copy through Object.clone and returns null instead of throwing if cloning
     * fails.
     */
    public final JudgmentColorContent copy() {
        try {
            return (JudgmentColorContent) super.clone();
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JudgmentColorContent other = (JudgmentColorContent) obj;
        // colorIndex and textIndex are left out, so two prompts with the same id, color, text and
        // icon compare equal even if they came from different indexes.
        if (this.contentId != other.contentId || this.titleColor != other.titleColor || !this.titleText.equals(other.titleText) || this.selectImageId != other.selectImageId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, so equal objects produce equal
        // hashes.
        int i = (int) this.contentId + this.titleColor * 31;
        String str = this.titleText;
        return i + (str != null ? str.hashCode() : 0) * 31 + this.selectImageId * 31;
    }

    @Override
    public final String toString() {
        return "JudgmentColorContent{id=" + this.contentId + ", titleColor=" + this.titleColor + ", titleText='" + this.titleText + '\'' + ", colorIndex=" + this.colorIndex + ", textIndex=" + this.textIndex + ", selectImageId=" + this.selectImageId + '}';
    }
}
