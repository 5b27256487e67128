package brain.mind.logic.games.memory.training;

/**
 * Build settings (the release build).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
