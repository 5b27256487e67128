package com.android.ad.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.android.ad.AdApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps maps as JSON in the app's preferences.
 */
public final class PrefCache {

    private static SharedPreferences prefs() {
        // Needs AdApp.application to be set first.
        return PreferenceManager.getDefaultSharedPreferences(AdApp.getInstance().application);
    }

    public static void put(String key, Object value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        prefs().edit().putString(key, new Gson().toJson(value)).apply();
    }

    /**
     * Returns the stored map with values of the given class, or an empty map when nothing is
     * stored.
     */
    public static <T> Map<String, T> getMap(String key, Class<T> valueClass) {
        // A missing key and an empty string both give an empty map.
        String json = prefs().getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        // The parameterized type makes the values deserialize as T instead of Gson's default map
        // and number types.
        Map<String, T> map = new Gson().fromJson(json,
                TypeToken.getParameterized(HashMap.class, String.class, valueClass).getType());
        // Gson can return null, for example when the stored JSON is null; the caller still gets an
        // empty map.
        return map != null ? map : new HashMap<String, T>();
    }
}
