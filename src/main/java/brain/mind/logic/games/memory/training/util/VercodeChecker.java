/*
 * Reports whether the stored current version code differs from the stored initial version code.
 */
package brain.mind.logic.games.memory.training.util;

import brain.mind.logic.games.memory.training.prefs.SharedPrefs;

public final class VercodeChecker {
    public static boolean isVersionChanged() {
        boolean changed = false;
        // A missing init_vercode (default -1) counts as changed. Otherwise any mismatch counts,
        // including a missing cur_vercode: init 5 with cur 6, or init 5 with cur absent (-1), both
        // return true.
        int initVercode = SharedPrefs.getInt("init_vercode", -1);
        if (initVercode == -1) {
            changed = true;
        } else {
            int curVercode = SharedPrefs.getInt("cur_vercode", -1);
            if (initVercode != curVercode) {
                return true;
            }
        }
        return changed;
    }
}
