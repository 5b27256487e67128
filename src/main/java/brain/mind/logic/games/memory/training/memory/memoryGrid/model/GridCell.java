package brain.mind.logic.games.memory.training.memory.memoryGrid.model;

/**
 * Plain mutable holder for one grid position and the value stored there; fields are public and
 * carry no range checks.
 */
public class GridCell {
    public int row;
    public int column;
    public int value;
}
