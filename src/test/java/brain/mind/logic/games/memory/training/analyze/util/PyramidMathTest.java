/*
 * Checks PyramidMath in two ways: cellIndex against the fragment's button layout, and each reveal
 * set from getSolutions against a rank test. For the rank test, weights writes a cell as binomial
 * weights of the bottom row, and rank runs Gaussian elimination on those rows.
 */
package brain.mind.logic.games.memory.training.analyze.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brain.mind.logic.games.memory.training.analyze.MemoryAnalyzeResources.IdResources;
import brain.mind.logic.games.memory.training.analyze.MemoryAnalyzeResources.LayoutResources;

@RunWith(RobolectricTestRunner.class)
public class PyramidMathTest {

    /** The game pairs button i with the cell of key i: key (row, col) must be the col-th button of that row. */
    @Test
    public void cellIndexFollowsTheButtonsRowByRow() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(LayoutResources.fragment_pyramid, new FrameLayout(app), false);
        for (int row = 0; row < 7; row++) {
            // The row layout is the parent of the row's first button; it must hold exactly row + 1
            // children, in column order.
            ViewGroup rowLayout = (ViewGroup) root.findViewById(button(app, PyramidMath.cellIndex(row, 0))).getParent();
            assertEquals(row + 1, rowLayout.getChildCount());
            for (int col = 0; col <= row; col++) {
                assertEquals(button(app, PyramidMath.cellIndex(row, col)), rowLayout.getChildAt(col).getId());
            }
        }
        assertEquals(IdResources.ll6, ((View) root.findViewById(IdResources.b27).getParent()).getId());
    }

    /** Id of the button b{i}. */
    public static int button(Application app, int i) {
        // Resolves the id by name at run time; getIdentifier returns 0 when no b{i} exists.
        return app.getResources().getIdentifier("b" + i, "id", app.getPackageName());
    }

    /**
     * Each cell is a sum of bottom cells with binomial weights; a reveal set fixes the board only if
     * those weight rows have full rank.
     */
    @Test
    public void everyRevealSetDeterminesTheBoard() {
        for (int n = 3; n <= 7; n++) {
            // Board sizes from 3 to 7 rows; each size must offer at least one reveal set.
            int[][] sets = PyramidMath.getSolutions(n);
            assertTrue(sets.length > 0);
            for (int[] set : sets) {
                double[][] m = new double[set.length][];
                for (int i = 0; i < set.length; i++) {
                    m[i] = weights(n, set[i]);
                }
                assertEquals("rows " + n, n, rank(m));
            }
        }
    }

    private static double[] weights(int n, int key) {
        int row = 0;
        // Walks down until the next row's first key passes key, which needs only that cellIndex(r,
        // 0) rises with r.
        while (PyramidMath.cellIndex(row + 1, 0) <= key) {
            row++;
        }
        int col = key - PyramidMath.cellIndex(row, 0);
        double[] w = new double[n];
        // A cell depth rows above the bottom sums C(depth, j) times bottom cell col + j; with n =
        // 3 the top cell has the weights 1, 2, 1.
        int depth = n - 1 - row;
        for (int j = 0; j <= depth; j++) {
            w[col + j] = binomial(depth, j);
        }
        return w;
    }

    private static double binomial(int n, int k) {
        double r = 1;
        for (int i = 1; i <= k; i++) {
            // Multiplicative form that stays whole at each step: C(4, 2) goes 1 * 3 / 1 = 3, then
            // 3 * 4 / 2 = 6.
            r = r * (n - k + i) / i;
        }
        return r;
    }

    private static int rank(double[][] m) {
        int rank = 0;
        // Gauss-Jordan elimination over the columns, stopping once every row has a pivot; it
        // reorders and overwrites m.
        for (int c = 0; c < m[0].length && rank < m.length; c++) {
            int p = rank;
            // Values below 1e-9 count as zero, absorbing rounding in the doubles.
            while (p < m.length && Math.abs(m[p][c]) < 1e-9) {
                p++;
            }
            if (p == m.length) {
                continue;
            }
            double[] t = m[p]; m[p] = m[rank]; m[rank] = t;
            for (int r = 0; r < m.length; r++) {
                if (r != rank) {
                    // Clears column c from every other row, above as well as below the pivot.
                    double f = m[r][c] / m[rank][c];
                    for (int k = c; k < m[r].length; k++) {
                        m[r][k] -= f * m[rank][k];
                    }
                }
            }
            rank++;
        }
        return rank;
    }
}
