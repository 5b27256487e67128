package brain.mind.logic.games.memory.training.analyze.util;

/**
 * Cell numbering and reveal sets of the pyramid.
 */
public final class PyramidMath {

    /**
     * Key of a cell, counted row by row from the top (row 0) and left to right: the order of the
     * buttons b0..b27.
     */
    public static int cellIndex(int row, int col) {
        // Row r starts after 1 + 2 + ... + r = r(r + 1) / 2 cells. For example, row 3, col 2 gives
        // key 6 + 2 = 8.
        return row * (row + 1) / 2 + col;
    }

    /**
     * Sets of cell keys to reveal. Each set holds one cell per row, which fixes the whole pyramid:
     * from the known row above, a known cell gives its neighbours. Set k takes column min(k, row),
     * so set 0 is the left edge and set rowCount - 1 the right edge.
     */
    public static int[][] getSolutions(int rowCount) {
        // This makes rowCount sets of rowCount keys. With 3 rows, set 0 is {0, 1, 3} and set 1 is
        // {0, 2, 4}.
        int[][] solutions = new int[rowCount][rowCount];
        for (int k = 0; k < rowCount; k++) {
            for (int row = 0; row < rowCount; row++) {
                solutions[k][row] = cellIndex(row, Math.min(k, row));
            }
        }
        return solutions;
    }
}
