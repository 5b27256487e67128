/*
 * Callback interface that hands a single boolean result back to its caller.
 */
package brain.mind.logic.games.memory.training.judgmentlib.callback;

public interface BoolCallback {
    void onResult(boolean result);
}
