/*
 * Sets status bar appearance for an activity. Two entry points hand the work to ImmersionBar: one
 * hides the bars, the other sets a colored bar with dark font. applyImmersion does the job by hand
 * instead. It clears fitsSystemWindows on the content root and lays content out behind the status
 * bar. It then tries a version- or ROM-specific icon change and falls back to a translucent bar
 * when none applies.
 */
package brain.mind.logic.games.memory.training.base.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import brain.mind.logic.games.memory.training.base.immersion.ImmersionHelper;
import brain.mind.logic.games.memory.training.base.immersion.RomUtils;

public final class StatusBarUtils {
    public static void applyImmersive(Activity activity) {
        ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    public static void applyStatusBar(Activity activity, int color) {
        // reset() drops settings applied earlier to this activity before the new ones are set.
        // fitsSystemWindows(true) keeps content below the bar.
        ImmersionBar.with(activity).reset().statusBarDarkFont(true, 0f).statusBarColor(color).fitsSystemWindows(true).init();
    }

    public static void applyImmersion(Activity activity) {
        // The root must stop fitting system windows so that the full-screen layout set next can
        // extend content under the status bar.
        clearFitsSystemWindows(activity);
        setLayoutFullScreen(activity);
        // The translucent fallback runs only when setDarkIconsForRom returns false. That happens
        // before KitKat, or on API 19 to 22 with a ROM other than MIUI or Flyme.
        if (!setDarkIconsForRom(activity)) {
            setTranslucentStatusBar(activity);
        }
    }

    /**
     * 去掉ViewGroup的 fitSystemWindows 属性
     *
     */
    private static void clearFitsSystemWindows(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // android.R.id.content holds the view set by setContentView. Before that call there is
            // no child and nothing changes.
            ViewGroup winContent = activity.findViewById(android.R.id.content);
            if (winContent.getChildCount() > 0) {
                ViewGroup rootView = (ViewGroup) winContent.getChildAt(0);
                if (rootView != null) {
                    rootView.setFitsSystemWindows(false);
                }
            }
        }
    }

    /**
     * 按类型清除状态栏深色图标：0 为 MIUI，1 为 Flyme，其余为系统方式
     */
    private static boolean setDarkIcons(Activity activity, int type) {
        // Type 0 uses the MIUI path and 1 the Flyme path. Any other value, such as the 3 passed on
        // API 23 and later, uses the system flag path.
        switch (type) {
            case 0:
                return setMiuiDarkIcons(activity);
            case 1:
                return setMeizuDarkIcons(activity);
            default:
                return clearLightStatusBar(activity);
        }
    }

    private static void setTranslucentStatusBar(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Replaces the transparent color set by setLayoutFullScreen with a fixed ARGB color.
            // The early return means the KitKat branch runs only on API 19 and 20.
            window.setStatusBarColor(0x55000000);
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat the translucent flag is set first, then ImmersionHelper is set up and
            // applied in that order.
            setLayoutFullScreen(activity);
            ImmersionHelper helper = new ImmersionHelper(activity);
            helper.setup();
            helper.apply();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setLayoutFullScreen(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN draws content under the status bar while
            // keeping insets stable. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
            // setStatusBarColor to take effect.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            LayoutParams attributes = window.getAttributes();
            int flagTranslucentStatus = LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // OR-ing keeps the window's existing flags while adding translucent status, since
            // KitKat has no status bar color API.
            attributes.flags |= flagTranslucentStatus;
            window.setAttributes(attributes);
        }
    }

    /**
     * 按系统版本或 ROM 处理状态栏图标，已处理时返回 true
     */
    private static boolean setDarkIconsForRom(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return false;
        }
        // From API 23 the system flag path is used and the call counts as handled, whatever that
        // path returns.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setDarkIcons(activity, 3);
            return true;
        }
        if (RomUtils.isRom("MIUI")) {
            setDarkIcons(activity, 0);
            return true;
        }
        if (RomUtils.isRom("FLYME")) {
            setDarkIcons(activity, 1);
            return true;
        }
        return false;
    }

    private static boolean clearLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives light status bar icons. The
                // visibility is written only when the bit was actually set.
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (decorView.getSystemUiVisibility() != vis) {
                    decorView.setSystemUiVisibility(vis);
                }
                return true;
            }
        }
        return false;
    }

    private static boolean setMeizuDarkIcons(Activity activity) {
        try {
            Window window = activity.getWindow();
            LayoutParams lp = window.getAttributes();
            // Flyme-specific hidden fields are read by reflection. On other ROMs the lookup throws
            // and the method returns false.
            Field darkFlag = LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Clears the dark-icon bit in meizuFlags, then writes the attributes back so the
            // window applies them.
            meizuFlags.setInt(lp, value & ~bit);
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean setMiuiDarkIcons(Activity activity) {
        try {
            Window window = activity.getWindow();
            Class clazz = activity.getWindow().getClass();
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getDeclaredMethod("setExtraFlags", int.class, int.class);
            extraFlagField.setAccessible(true);
            // Passing 0 as the value with the dark-mode flag as the mask clears that MIUI extra
            // flag on the window.
            extraFlagField.invoke(window, 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
