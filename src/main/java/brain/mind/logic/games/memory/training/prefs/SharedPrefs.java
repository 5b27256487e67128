package brain.mind.logic.games.memory.training.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import brain.mind.logic.games.memory.training.ApplicationEx;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's one preferences store (the application's default preferences file).
 */
public final class SharedPrefs {

    /**
     * Fetched on every call. The application instance must already exist when this runs.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(ApplicationEx.getInstance());
    }

    /**
     * A flag that was never written reads true, so "is_first_start" holds on the first start.
     */
    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, true);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but the new value can be read back at once.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * The list stored as JSON under the key, as a list that can be added to; null when none is stored.
     */
    public static <T> List<T> getList(String key, Class<T[]> type) {
        String json = prefs().getString(key, null);
        if (json == null) return null;
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList to allow
        // adding.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, type)));
    }

    public static void putList(String key, List list) {
        // The list is raw, so elements are written by their runtime class. getList must be given
        // the matching array type to read them back.
        prefs().edit().putString(key, new Gson().toJson(list)).apply();
    }
}
