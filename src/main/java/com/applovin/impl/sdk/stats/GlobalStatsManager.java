/*
 * Holds long counters in a map keyed by string and writes the whole map as JSON to the
 * GLOBAL_STATS preference after each change. load merges the stored JSON back into the map.
 * StatType values supply the keys. Access to the map is synchronized on the map itself. save runs
 * outside that lock in every mutator except reset.
 */
package com.applovin.impl.sdk.stats;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.applovin.impl.sdk.AppSdk;
import com.applovin.impl.sdk.preferences.PreferenceKeys;

public final class GlobalStatsManager {

    private final AppSdk sdk;
    /**
     * Keys are StatType.key strings, plus any other keys that load read from storage.
     */
    public final Map<String, Long> stats = new HashMap<>();

    public GlobalStatsManager(AppSdk sdk) {
        this.sdk = sdk;
    }

    /**
     * A missing entry counts as 0, so the first call returns 1. The value returned is the new
     * count.
     */
    public long increment(StatType type) {
        long value;

        synchronized ( stats ) {
            Long currStat = stats.get( type.key );

            if ( currStat == null ) currStat = 0L;

            value = currStat + 1;

            stats.put( type.key, value);
        }

        save();

        return value;
    }

    public long get(StatType type) {
        synchronized ( stats ) {
            Long stat = stats.get( type.key );

            // Returns 0 for a stat that was never set.
            return stat != null ? stat : 0;
        }
    }

    public void set(StatType type, long value) {
        synchronized ( stats ) {
            stats.put( type.key, value );
        }

        save();
    }

    /**
     * Removes only the keys listed by StatType.all(), so keys from storage that are not in that
     * list are kept. Calling save inside the lock works because Java monitors are reentrant.
     */
    public void reset() {
        synchronized ( stats ) {
            for ( StatType type : StatType.all() ) {
                stats.remove( type.key );
            }

            save();
        }
    }

    public void remove(StatType type) {
        synchronized ( stats ) {
            stats.remove( type.key );
        }

        save();
    }

    /**
     * Builds the object under the lock, so it is a snapshot that later changes do not alter.
     */
    public JSONObject toJson() throws JSONException {
        synchronized ( stats ) {
            final JSONObject json = new JSONObject();
            for ( Map.Entry<String, Long> entry : stats.entrySet() ) {
                json.put( entry.getKey(), entry.getValue() );
            }
            return json;
        }
    }

    public void load() {
        // An absent preference defaults to an empty JSON object, so nothing is loaded. Existing
        // map entries are not cleared first.
        final String serializedStats = sdk.getPreference(PreferenceKeys.GLOBAL_STATS, "{}" );
        try {
            final JSONObject json = new JSONObject( serializedStats );
            synchronized ( stats ) {

                for ( Iterator<String> keyIt = json.keys(); keyIt.hasNext(); ) {
                    try {
                        final String key = keyIt.next();
                        // A value that cannot be read as a long throws here and is skipped alone;
                        // the remaining keys are still loaded.
                        final long value = json.getLong( key );
                        stats.put( key, value );
                    } catch (JSONException e) {
                        // ignore
                    }
                }

            }
        } catch (Throwable th) {
            sdk.logger.error( "GlobalStatsManager", "Unable to load stats", th );
        }
    }

    /**
     * Any failure is logged and not thrown, so a failed write never makes increment, set, reset or
     * remove fail.
     */
    public void save() {

        try {
            sdk.putPreference(PreferenceKeys.GLOBAL_STATS, toJson().toString() );
        } catch (Throwable th) {
            sdk.logger.error( "GlobalStatsManager", "Unable to save stats", th );
        }
    }
}
