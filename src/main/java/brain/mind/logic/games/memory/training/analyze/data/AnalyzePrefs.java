package brain.mind.logic.games.memory.training.analyze.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the pyramid game. The file name is also read directly by PyramidGameFragment
 * (the help flag), so it must stay as it is.
 */
public final class AnalyzePrefs {

  /**
   * Changing this name starts from an empty file and loses every saved value.
   */
  private static final String PREFS = "android_brain_analyze_logic_training_mind_games_analyze";

  /**
   * Each call opens a new editor, and its changes take effect only after commit or apply.
   */
  public static SharedPreferences.Editor edit(Context context) {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
  }

  /**
   * The def argument is returned when the key is absent.
   */
  public static int getInt(Context context, String key, int def) {
    // Both the reads and the writes go through the same private file.
    SharedPreferences p = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    return p.getInt(key, def);
  }

  /**
   * Writes synchronously with commit(), so the value is on disk when this returns.
   */
  public static void putInt(Context context, String key, int value) {
    edit(context).putInt(key, value).commit();
  }

  /**
   * 0 when the key is absent.
   */
  public static long getLong(Context context, String key) {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(key, 0L);
  }

  /**
   * This writes synchronously, the same way putInt does, so the value is stored when the call
   * returns.
   */
  public static void putLong(Context context, String key, long value) {
    edit(context).putLong(key, value).commit();
  }
}
