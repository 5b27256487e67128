/*
 * Declares an empty type, so an instance carries no data beyond its class.
 */
package brain.mind.logic.games.memory.training.visualizelib.model.event;

public final class VisualizeChangedEvent {
}
