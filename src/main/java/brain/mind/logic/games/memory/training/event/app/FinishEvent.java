package brain.mind.logic.games.memory.training.event.app;

/**
 * Posted to end the app's remaining screens.
 */
public final class FinishEvent {
}
