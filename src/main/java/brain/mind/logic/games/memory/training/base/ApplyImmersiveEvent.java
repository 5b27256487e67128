/*
 * Declares an empty final class with no fields, methods or behaviour of its own.
 */
package brain.mind.logic.games.memory.training.base;

public final class ApplyImmersiveEvent {
}
