/*
 * An empty final class with no members and no behavior.
 */
package brain.mind.logic.games.memory.training.common.internal;

public final class Placeholder {
}
