package brain.mind.logic.games.memory.training.basesdk.util;

/**
 * Stand-in for the holder of the server protocol's field and signature names, which the first
 * commit hides: every segment is empty.
 */
public final class CodeTables {

    public static String firstSegment() {
        return "";
    }

    public static String secondSegment() {
        return "";
    }

    public static String prefixedSegment() {
        return "";
    }
}
