package brain.mind.logic.games.memory.training.analyze;

/**
 * Rounds and time of one pyramid game at a level from 1000 to 1010. Round i (from 0) has
 * 3 + (level - 1000 + i) / 3 rows: 3, 3, 3, 4, 4 at level 1000 up to 6, 6, 7, 7, 7 at 1010. The
 * time is a fixed amount per cell of all the boards.
 */
public final class LevelConfig {
    /** Milliseconds of game time per cell of every board. */
    private static final int TIME_PER_CELL = 4000;
    /**
     * Each game is five rounds, and the time limit adds up the cells of all five boards.
     */
    private static final int ROUNDS = 5;

    /** Rows of the pyramid of each round, 3 to 7. */
    public int[] rowCounts;
    /** Milliseconds for the whole game, shared by all rounds. */
    public int timeLimit;

    public LevelConfig(int gameLevel) {
        rowCounts = new int[ROUNDS];
        for (int i = 0; i < ROUNDS; i++) {
            // Integer division makes the row count rise one level out of every three, and later
            // rounds get the larger boards first.
            int rows = 3 + (gameLevel - 1000 + i) / 3;
            rowCounts[i] = rows;
            // A pyramid of n rows has n(n + 1) / 2 cells. At level 1000 the rounds have 6 + 6 + 6
            // + 10 + 10 = 38 cells, which gives 152000 ms. At level 1010 the total is 126 cells,
            // or 504000 ms.
            timeLimit += TIME_PER_CELL * rows * (rows + 1) / 2;
        }
    }
}
