package brain.mind.logic.games.memory.training.util;

import android.net.Uri;

public final class IntentUtil {

    /**
     * The store page of the given package.
     */
    public static Uri getMarketUri(String packageName) {
        // Opening this needs an app that handles market: links. Package names need no escaping.
        return Uri.parse("market://details?id=" + packageName);
    }
}
