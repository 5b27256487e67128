package brain.mind.logic.games.memory.training.analyze;

/**
 * One cell of the pyramid: row 0 is the top, col counts from the left.
 */
public final class PyramidCell {
    public final int row;
    public final int col;
    public final int value;
    /**
     * True when the cell starts with its value shown; false when the player has to fill it in.
     */
    public boolean revealed;

    /**
     * revealed is not set here and keeps Java's default of false, so a new cell stays hidden until
     * it is marked.
     */
    public PyramidCell(int row, int col, int value) {
        this.row = row;
        this.col = col;
        this.value = value;
    }
}
