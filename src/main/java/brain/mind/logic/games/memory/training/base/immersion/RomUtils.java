package brain.mind.logic.games.memory.training.base.immersion;

import android.os.Build;

import java.util.Locale;

/**
 * Tells the vendor ROMs whose status bar icons need their own handling.
 */
public final class RomUtils {
    /**
     * Only "MIUI" and "FLYME" are recognised. Any other name, including null, returns false.
     */
    public static boolean isRom(String rom) {
        if ("MIUI".equals(rom)) {
            // Locale.ROOT keeps the upper-casing independent of the device language.
            return Build.MANUFACTURER.toUpperCase(Locale.ROOT).contains("XIAOMI");
        }
        if ("FLYME".equals(rom)) {
            return Build.DISPLAY.toUpperCase(Locale.ROOT).contains("FLYME");
        }
        return false;
    }
}
