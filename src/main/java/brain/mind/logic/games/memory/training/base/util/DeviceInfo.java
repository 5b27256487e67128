/*
 * Device facts used for display and sizing: the screen's shorter pixel side, dp-to-pixel
 * conversion, a "manufacturer model" label built from Build fields, and a rounded total-RAM label
 * read from /proc/meminfo. The methods are independent and share no state.
 */
package brain.mind.logic.games.memory.training.base.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.Scanner;

public final class DeviceInfo {

   public static int getScreenMinSize(Context context) {
       WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
       Display display = wm.getDefaultDisplay();
       DisplayMetrics metrics = new DisplayMetrics();
       display.getMetrics(metrics);
       // Taking the smaller of width and height gives the same value in portrait and landscape.
       return Math.min(metrics.widthPixels, metrics.heightPixels);
   }


    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to the nearest pixel. For example,
        // 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dp * density + 0.5f);
    }

    public static String getDeviceModel() {
        String originalString = Build.MODEL;
        String replaceText = Build.MANUFACTURER;
        // The BRAND and "UNKNOWN" fallbacks apply only to an empty string, not to null.
        if (replaceText != null && replaceText.isEmpty()) {
            replaceText = Build.BRAND;
            if (replaceText != null && replaceText.isEmpty()) {
                replaceText = "UNKNOWN";
            }
        }
        String replaceTextLow = replaceText.toLowerCase();
        String originalStringLow = originalString.toLowerCase();
        // A model name that already starts with the manufacturer, ignoring case, loses that prefix
        // so the label doesn't repeat it. For example, manufacturer "Foo" with model "FOO-X1"
        // gives "Foo X1".
        if (originalStringLow.startsWith(replaceTextLow + " ") || originalStringLow.startsWith(replaceTextLow + "_") || originalStringLow.startsWith(replaceTextLow + "-")) {
            // Strip manufacturer and the separator after it
            originalString = originalString.substring(replaceText.length() + 1);
        } else if (originalStringLow.startsWith(replaceTextLow)) {
            // Strip manufacturer only
            originalString = originalString.substring(replaceText.length());
        }
        return replaceText + " " + originalString;
    }

    /**
     * Reads the whole file into memory, then parses the MemTotal line, whose value is in kB. The
     * result stays an empty string if any step throws.
     */
    public static String getTotalMemory() {
        String totalMemory = "";
        try {
            byte[] bytes = new byte[4096];
            ByteArrayOutputStream out = new ByteArrayOutputStream(4096);
            FileInputStream in = new FileInputStream("/proc/meminfo");

            int n;
            while ((n = in.read(bytes)) != -1) {
                out.write(bytes, 0, n);
            }
            in.close();
            String memInfo = new String(out.toByteArray());
            out.close();
            long ramSizeInKb = 0;
            Scanner scanner = new Scanner(memInfo);
            while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                // The ramSizeInKb == 0 guard keeps only the first MemTotal line.
                if (ramSizeInKb == 0 && line.startsWith("MemTotal:")) {
                    // The line is split on runs of spaces with a limit of 3, so "MemTotal:
                    // 3809996 kB" gives ["MemTotal:", "3809996", "kB"].
                    String[] arrayOfString = line.split("[ ]+", 3);//去除多个空格
                    ramSizeInKb = Long.parseLong(arrayOfString[1]);
                }
            }
            // Values above 1,000,000 kB are turned into decimal MB and snapped to a whole-GB
            // bucket. For example, 3809996 / 1000 = 3809, which is above 3500, so the label is
            // "4GB".
            if (ramSizeInKb > 1000000) {
              long ramSize = ramSizeInKb / 1000;
                if (ramSize > 5000) {
                    ramSize = 6;
                } else if (ramSize > 3500) {
                    ramSize = 4;
                } else if (ramSize > 2500) {
                    ramSize = 3;
                } else if (ramSize > 1700) {
                    ramSize = 2;
                } else {
                    ramSize = 1;
                }
                totalMemory = ramSize + "GB";
            } else if (ramSizeInKb > 1000) {
                long ramSize = ramSizeInKb / 1000;
                if (ramSize >= 400) {
                    ramSize = 512;
                } else if (ramSize >= 170) {
                    ramSize = 256;
                } else if (ramSize >= 80) {
                    ramSize = 128;
                }
                totalMemory = ramSize + "MB";
            } else {
                // Values of 1000 kB or less are reported raw, including "0KB" when no MemTotal
                // line was found.
                totalMemory = ramSizeInKb + "KB";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalMemory;
    }
}
