/*
 * Process-wide mutable text shared through a static field, starting as an empty string.
 */
package brain.mind.logic.games.memory.training.util;

public final class TextHolder {
    public static String text = "";
}
