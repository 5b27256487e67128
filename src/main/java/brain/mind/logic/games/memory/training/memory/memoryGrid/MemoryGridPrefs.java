/*
 * Static helpers that read and write one private SharedPreferences file named by NAME. Longs and
 * booleans are stored directly; objects and lists are stored as Gson JSON strings and parsed again
 * on read. Writes use commit(), which saves before returning. Only getLongPref accepts a null
 * context.
 */
package brain.mind.logic.games.memory.training.memory.memoryGrid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MemoryGridPrefs {
    private static final String NAME = "android_brain_memory_logic_training_mind_games_memory";

    // Prefs
    public static long getLongPref(Context context, String prefKey) {
        // A null context gives the same 0 as a missing key, so callers cannot tell the two apart.
        if (context == null) return 0;
        final SharedPreferences prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return prefs.getLong(prefKey, 0);
    }

    public static <T> T getObject(Context context, String key, Class<T> type) {
        SharedPreferences prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String json = prefs.getString(key, null);
        // A missing key, an empty string and a JSON parse failure all give null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception ex) {
            return null;
        }
    }

    public static <T> List<T> getList(Context context, String key, Class<T[]> type) {
        SharedPreferences prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String json = prefs.getString(key, null);
        // Only a missing key gives null here. A parse error is not caught, and "[]" gives an empty
        // list. The new ArrayList makes the result resizable, which the fixed-size list from
        // Arrays.asList is not.
        if (json == null) {
            return null;
        } else {
            Gson gson = new Gson();
            return new ArrayList<T>(Arrays.asList(gson.fromJson(json, type)));
        }
    }

    public static boolean getBoolean(Context context, String key) {
        final SharedPreferences prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        // A missing key reads as true.
        return prefs.getBoolean(key, true);
    }

    public static <T> void putList(Context context, String key, List<T> list) {
        SharedPreferences.Editor editor = getEditor(context);
        Gson gson = new Gson();
        // A null list stores a null string, which SharedPreferences treats as removing the key.
        String json = list == null ? null : gson.toJson(list);
        editor.putString(key, json);
        editor.commit();
    }

    public static void putLong(Context context, String key, long value) {
        getEditor(context).putLong(key, value).commit();
    }

    /**
     * Returns a new editor each call; nothing is saved until the caller calls commit() or apply()
     * on it.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return prefs.edit();
    }

}
