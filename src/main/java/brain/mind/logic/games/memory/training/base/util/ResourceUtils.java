/*
 * Reads strings, colors and drawables by resource id through the application context held by the
 * GameSdk singleton. Calls therefore need no Activity, but that context must be set before any
 * call.
 */
package brain.mind.logic.games.memory.training.base.util;

import android.graphics.drawable.Drawable;

import brain.mind.logic.games.memory.training.base.GameSdk;

/**
 * 通过应用 Context 读取资源
 */
public final class ResourceUtils {
    public static String getString(int id) {
        return GameSdk.getInstance().appContext.getResources().getString(id);
    }

    public static int getColor(int id) {
        // Resources.getColor(int) resolves the color without any theme.
        return GameSdk.getInstance().appContext.getResources().getColor(id);
    }

    @SuppressWarnings("deprecation")
    public static Drawable getDrawable(int id) {
        return GameSdk.getInstance().appContext.getResources().getDrawable(id);
    }
}
