/*
 * Decides whether the screen has a display cutout. On API 28 and later it reads the root window
 * insets of the activity's decor view. Earlier versions dispatch on Build.MANUFACTURER to a vendor
 * check, done through reflection or a system feature flag. Each reflective probe returns false
 * when the class or method it looks up is missing.
 */
package brain.mind.logic.games.memory.training.base.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public final class NotchUtils {

    private static boolean hasVivoNotch() {
        boolean ret = false;
        try {
            Class FtFeature = Class.forName("android.util.FtFeature");
            Method method = FtFeature.getMethod("isFeatureSupport", int.class);
            // Passes the fixed flag argument to the reflected method. Any exception, such as the
            // class not existing, leaves ret false.
            ret = (boolean) method.invoke(FtFeature, 0x00000020);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean hasNotch(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A null anywhere in the window, decor view or insets chain gives false. The root
            // insets are null until the view is attached, so an early call reports no notch.
            if (activity.getWindow() == null) {
                return false;
            }
            if (activity.getWindow().getDecorView() == null) {
                return false;
            }
            if (activity.getWindow().getDecorView().getRootWindowInsets() == null) {
                return false;
            }
            return activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout() != null;
        } else {
            String manufacturer = Build.MANUFACTURER;
            if (TextUtils.isEmpty(manufacturer)) {
                return false;
            }


            // Names are compared ignoring case, and any manufacturer other than these four gives
            // false.
            if (manufacturer.equalsIgnoreCase("HUAWEI")) {
                return hasHuaweiNotch(activity);
            } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
                return hasXiaomiNotch();
            } else if (manufacturer.equalsIgnoreCase("oppo")) {
                return hasOppoNotch(activity);
            } else if (manufacturer.equalsIgnoreCase("vivo")) {
                return hasVivoNotch();
            }
            return false;
        }
    }

    private static boolean hasOppoNotch(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    private static boolean hasXiaomiNotch() {
        int result = 0;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method methodToInvoke = c.getMethod("getInt", String.class, int.class);
            // Reads an integer system property through the hidden SystemProperties.getInt with a
            // default of 0. Only the value 1 counts as a notch.
            result = (int) methodToInvoke.invoke(c, "ro.miui.notch", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result == 1;
    }

    private static boolean hasHuaweiNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            // Loads the vendor class through the app's class loader. All failures are swallowed
            // silently and leave ret false.
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
        }
        return ret;
    }
}
