/*
 * A final class with no members, so its instances carry no data.
 */
package brain.mind.logic.games.memory.training.memory.memoryGrid.util;

public final class MemoryGridChangedEvent {
}
