package brain.mind.logic.games.memory.training.visualizelib.a.a;

/**
 * Declares no members, so it has no state or behaviour.
 */
public final class PlaceholderHolder {
}
