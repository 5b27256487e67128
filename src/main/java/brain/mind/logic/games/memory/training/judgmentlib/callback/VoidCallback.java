/*
 * Callback interface that signals an operation has finished and carries no value.
 */
package brain.mind.logic.games.memory.training.judgmentlib.callback;

public interface VoidCallback {
    void onDone();
}
