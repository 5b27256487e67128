package brain.mind.logic.games.memory.training.memory.memoryGrid.model;

/**
 * Plain mutable holder for the saved progress: row is the level, column the difficulty and value
 * the score; fields are public and carry no range checks.
 */
public class DifficultyLevelInfo {
    /**
     * No initial values, so row, column and value all start at 0.
     */
    public int row;
    public int column;
    public int value;
}
