package brain.mind.logic.games.memory.training.basesdk.util;

/**
 * Stand-in for the server protocol's cipher: its key is hidden in the first commit, so none is
 * written here and text passes through unchanged.
 */
public final class AesCrypto {

    public static String encrypt(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return text;
    }
}
