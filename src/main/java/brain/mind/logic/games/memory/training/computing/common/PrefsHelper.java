/*
 * Reads and writes numbers in one private SharedPreferences file that every method opens by the
 * same name. getLong returns 0 when the context is null or the key is missing. The other methods
 * need a non-null context.
 */
package brain.mind.logic.games.memory.training.computing.common;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {

  private static final String PREFS = "android_brain_compute_logic_training_mind_games_analyze";

  public static long getLong(Context context, String key) {
    long lResult;
    if (context == null) {
      lResult = 0;
    } else {
      SharedPreferences p = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
      lResult = p.getLong(key, 0L);
    }
    return lResult;
  }

  public static SharedPreferences.Editor getEditor(Context context) {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
  }

  /**
   * The def argument is returned when the key is absent.
   */
  public static int getInt(Context context, String key, int def) {
    SharedPreferences p = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    return p.getInt(key, def);
  }

  public static void putInt(Context context, String key, int value) {
    // commit writes synchronously, so the caller blocks until the value is saved.
    getEditor(context).putInt(key, value).commit();
  }
}
