package brain.mind.logic.games.memory.training.analyze.data;

/**
 * Posted on EventBus once a pyramid record has been written to the database.
 */
public final class AnalyzeChangedEvent {
}
