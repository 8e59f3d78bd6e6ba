/*
 * Implements the StatusBarUtil interface for Android windows: it reports and caches the status bar
 * height, lets content draw under a transparent status bar, switches the bar's icons and text
 * between dark and light, and sets the bar's background color. Every Activity overload returns
 * false on a null activity and otherwise forwards to its Window overload. Each method except
 * isStatusBarSupportTranslucent first hands its arguments and a fixed id to Robust's
 * PatchProxy.proxy, and returns the proxy's value instead of running its body whenever the result
 * reports isSupported. Dark mode has three routes: MIUI reflection, the Android 6.0
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and Flyme reflection. Each route has a static enabled flag that
 * it sets false when it throws and true when it succeeds. These flags are shared by all instances
 * and read by isSupportStatusBarDarkMode, and each route returns false early once its flag is off.
 */
package app.file.impl;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import app.file.log.LogUtil2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StatusBarUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * StatusBarUtil 是实现状态栏相关功能工具类
 */
public class StatusBarUtilImpl implements StatusBarUtil {

    /**
     * MIUI 方式设置状态栏深色模式是否可用，出错后置为 false
     */
    public static boolean miuiDarkModeEnabled = true;
    /**
     * Flyme OS 方式设置状态栏深色模式是否可用，出错后置为 false
     */
    public static boolean flymeDarkModeEnabled = true;
    /**
     * Handed to every PatchProxy.proxy call in this class; the shown code never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android 6.0 方式设置状态栏深色模式是否可用，出错后置为 false
     */
    public static boolean osMDarkModeEnabled = true;
    /**
     * Starts true and becomes false when the reflective write in handleStatusBarLemonIssue(Window)
     * throws; after that, both overloads return false without trying again.
     */
    public static boolean lemonIssueFixEnabled = true;
    /**
     * -1 means the height has not been read yet; any negative value causes a fresh read on the
     * next call.
     */
    public static int cachedStatusBarHeight = -1;

    /**
     * 获取状态栏高度，首次获取后缓存
     */
    @Override
    public int getStatusBarHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55567, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The cache is static, so the first instance to read the height fills it for all
        // instances; if the device reports a negative height, it is not kept and the next call
        // asks again.
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = UtilExport.DEVICE.getStatusBarHeight();
        }
        return cachedStatusBarHeight;
    }

    /**
     * Returns false without touching the window when the fix is disabled, the API level is below
     * 24, or the activity is null; otherwise it returns the Window overload's result.
     */
    @Override
    public boolean handleStatusBarLemonIssue(Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 55568, new Class[]{Activity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (lemonIssueFixEnabled && Build.VERSION.SDK_INT >= 24 && activity != null) {
            return handleStatusBarLemonIssue(activity.getWindow());
        }
        return false;
    }

    @Override
    public boolean handleStatusBarLemonIssue(Window window) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{window}, this, changeQuickRedirect, false, 55569, new Class[]{Window.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (lemonIssueFixEnabled && Build.VERSION.SDK_INT >= 24 && window != null) {
            try {
                // Reaches the hidden DecorView class by reflection and writes 0 into its private
                // mSemiTransparentStatusBarColor on this window's decor view; a missing class or
                // field, or refused access, lands in the catch.
                Class<?> DecorViewCls = Class.forName("com.android.internal.policy.DecorView");
                Field mSemiTransparentStatusBarColorField = DecorViewCls.getDeclaredField("mSemiTransparentStatusBarColor");
                mSemiTransparentStatusBarColorField.setAccessible(true);
                mSemiTransparentStatusBarColorField.setInt(window.getDecorView(), 0);
                lemonIssueFixEnabled = true;
            } catch (Exception e) {
                // The failure is stored in the static flag, so later calls for any window stop at
                // the guard above.
                lemonIssueFixEnabled = false;
                LogUtil2.log(String.format("%s -> %s %s", "StatusBarUtil ", "mSemiTransparentStatusBarColor修改出错: ", e));
            }
            // True only when the reflective write completed.
            return lemonIssueFixEnabled;
        }
        return false;
    }

    @Override
    public boolean isStatusBarSupportTranslucent() {
        return true;
    }

    /**
     * True when at least one dark-mode route is still enabled and the device qualifies for it: API
     * 23 or higher for the Android 6.0 route, MIUI 6+ or Flyme 4+ for the vendor routes. For
     * example, a non-MIUI, non-Flyme device on API 23 stays true until osMSetStatusBarDarkMode
     * throws once.
     */
    @Override
    public boolean isSupportStatusBarDarkMode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55549, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (osMDarkModeEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) || (miuiDarkModeEnabled && UtilExport.OS.isMIUI6Later()) || (flymeDarkModeEnabled && UtilExport.OS.isFlymeOS4Later());
    }

    @Override
    public boolean setImmersionStatusBar(Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 55550, new Class[]{Activity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The shorter overloads default to color -1, which is 0xFFFFFFFF (opaque white as an ARGB
        // ColorInt), and true for withTransition.
        return setImmersionStatusBar(activity, -1, true);
    }

    @Override
    public boolean setImmersionStatusBar(Window window) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{window}, this, changeQuickRedirect, false, 55551, new Class[]{Window.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return setImmersionStatusBar(window, -1, true);
    }

    @Override
    public boolean setImmersionStatusBar(Activity activity, @ColorInt int color) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, new Integer(color)}, this, changeQuickRedirect, false, 55552, new Class[]{Activity.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return setImmersionStatusBar(activity, color, true);
    }

    @Override
    public boolean setImmersionStatusBar(Window window, @ColorInt int color) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{window, new Integer(color)}, this, changeQuickRedirect, false, 55553, new Class[]{Window.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return setImmersionStatusBar(window, color, true);
    }

    @Override
    public boolean setImmersionStatusBar(Activity activity, @ColorInt int color, boolean withTransition) {
        Object[] objArr = new Object[3];
        objArr[0] = activity;
        objArr[1] = new Integer(color);
        objArr[2] = withTransition ? (byte) 1 : 0;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 55554, new Class[]{Activity.class, Integer.TYPE, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (!isSupportStatusBarDarkMode() || activity == null) {
            return false;
        } else {
            return setImmersionStatusBar(activity.getWindow(), color, withTransition);
        }
    }

    @Override
    public boolean setImmersionStatusBar(Window window, @ColorInt int color, boolean withTransition) {
        boolean z;
        Object[] objArr = new Object[3];
        objArr[0] = window;
        objArr[1] = new Integer(color);
        objArr[2] = withTransition ? (byte) 1 : 0;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 55555, new Class[]{Window.class, Integer.TYPE, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (!isSupportStatusBarDarkMode() || window == null) {
            return false;
        } else {
            // withTransition is passed to setStatusBarDarkMode as its darkMode argument, so true
            // requests dark icons. Because of the short-circuit, setFakeStatusBar runs only after
            // dark mode succeeded, and a failed dark-mode step leaves the bar color unchanged.
            if (!setStatusBarDarkMode(window, withTransition) || !setFakeStatusBar(window, color)) {
                z = false;
            } else {
                z = true;//设置成功为true，
            }
            return z;
        }
    }

    @Override
    public boolean setStatusBarDarkMode(Activity activity, boolean darkMode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, new Byte(darkMode ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 55557, new Class[]{Activity.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return activity == null ? false : setStatusBarDarkMode(activity.getWindow(), darkMode);
    }

    @Override
    public boolean setStatusBarDarkMode(Window window, boolean darkMode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{window, new Byte(darkMode ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 55558, new Class[]{Window.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (isSupportStatusBarDarkMode() && window != null) {
            // MIUI 6+ is tried first; success ends the call here, and failure falls through to the
            // other routes.
            if (UtilExport.OS.isMIUI6Later() && miuiSetStatusBarDarkMode(window, darkMode)) {
                return true;
            }
            // Devices that are not Flyme 4+, and every device on API 23 or higher, take the
            // Android 6.0 route and return its result; only Flyme 4+ below API 23 reaches the
            // Flyme route. For example, a MIUI device on API 22 whose MIUI call failed lands in
            // osMSetStatusBarDarkMode, which returns false below API 23.
            if (!UtilExport.OS.isFlymeOS4Later() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return osMSetStatusBarDarkMode(window, darkMode);
            }
            if (flymeSetStatusBarDarkMode(window, darkMode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setStatusBarTranslucent(Window window) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{window}, this, changeQuickRedirect, false, 55564, new Class[]{Window.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (window == null) {
            return false;
        }
        // FLAG_TRANSLUCENT_STATUS is cleared so the window paints the bar itself.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, added below, together with color 0 (fully
        // transparent) lets content placed under the bar by the layout flags show through.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setSystemUiVisibility replaces the whole value rather than adding bits, so any
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR set earlier is cleared; this is why
        // initStatusBarTranslated applies dark mode after this call.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        return true;
    }

    @Override
    public boolean initStatusBarTranslated(Window window, boolean statusBarDarkMode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{window, new Byte(statusBarDarkMode ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 55563, new Class[]{Window.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (window == null) {
            return false;
        }
        // setStatusBarTranslucent is true for any non-null window, so the result is effectively
        // that of setStatusBarDarkMode, which must run second so that its light-status-bar bit
        // survives.
        return setStatusBarTranslucent(window) && setStatusBarDarkMode(window, statusBarDarkMode);
    }

    @Override
    public boolean initStatusBarTranslated(Activity activity, boolean statusBarDarkMode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, new Byte(statusBarDarkMode ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 55562, new Class[]{Activity.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (activity == null) {
            return false;
        }
        return initStatusBarTranslated(activity.getWindow(), statusBarDarkMode);
    }

    @Override
    public boolean isStatusBarTranslucent(Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 55565, new Class[]{Activity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (activity == null) {
            return false;
        }
        return isStatusBarTranslucent(activity.getWindow());
    }

    @Override
    public boolean isStatusBarTranslucent(Window window) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{window}, this, changeQuickRedirect, false, 55566, new Class[]{Window.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (window == null) {
            return false;
        }
        // Checks exactly the state setStatusBarTranslucent leaves: both layout flags on the decor
        // view and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS in the window attributes. The bar color is
        // not examined, so a window with these flags but an opaque color still counts as
        // translucent.
        if ((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == 0
                || (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_STABLE) == 0) {
            return false;
        }
        if (window.getAttributes() == null || (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) == 0) {
            return false;
        }
        return true;
    }

    /**
     * 修改 MIUI V6 以上状态栏文字及图标深浅
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean miuiSetStatusBarDarkMode(Window window, boolean dark) {
        // The SDK level is read before the proxy call, and it decides which of the two MIUI
        // techniques runs first.
        int version = Build.VERSION.SDK_INT;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{window, new Byte(dark ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 55560, new Class[]{Window.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Once a MIUI failure has cleared the flag, neither technique is tried again.
        if (!miuiDarkModeEnabled) {
            return false;
        }
        // On API 23 and higher, the standard light-status-bar flag is used. Android applies it
        // only when the window draws system bar backgrounds and is not translucent, which is why
        // the dark branch also sets those window flags.
        if (version >= Build.VERSION_CODES.M) {
            try {
                View decorView = window.getDecorView();
                int oldVis = decorView.getSystemUiVisibility();
                int newVis;
                if (dark) {
                    newVis = oldVis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                } else {
                    newVis = oldVis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }

                // Success returns at once and skips the MIUI extra-flag path below.
                decorView.setSystemUiVisibility(newVis);

                miuiDarkModeEnabled = true;
                return true;
            } catch (Exception e) {
                // The failure is logged, and execution falls through to the MIUI-specific
                // reflection, which sets the flag back to true if it works.
                miuiDarkModeEnabled = false;
                LogUtil2.log(String.format("%s -> %s %s", "StatusBarUtil ", "MIUI setImmersionStatusBar1 Exception：", e));
            }
        }
        // Below API 23, or after the path above threw, the MIUI constant
        // EXTRA_FLAG_STATUS_BAR_DARK_MODE is read as a static field and passed to the window's
        // setExtraFlags(value, mask). The mask limits the change to that bit, and the value either
        // sets it for dark or clears it with 0.
        try {
            Class windowCls = window.getClass();
            Class layoutParamsCls = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParamsCls.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParamsCls);
            Method extraFlag = windowCls.getMethod("setExtraFlags", int.class, int.class);
            if (dark) {
                extraFlag.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
            } else {
                extraFlag.invoke(window, 0, darkModeFlag);//清除黑色字体
            }
            miuiDarkModeEnabled = true;
        } catch (Exception e) {
            miuiDarkModeEnabled = false;
            LogUtil2.log(String.format("%s -> %s %s", "StatusBarUtil ", "MIUI setImmersionStatusBar2 Exception：", e));
        }
        return miuiDarkModeEnabled;
    }

    /**
     * 通过 Android 6.0 的 SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 修改状态栏文字及图标深浅
     */
    static boolean osMSetStatusBarDarkMode(Window window, boolean dark) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{window, new Byte(dark ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 55559, new Class[]{Window.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (!osMDarkModeEnabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        } else {
            try {
                View decorView = window.getDecorView();
                // Only the light-status-bar bit is changed; every other visibility bit already on
                // the decor view is kept.
                int oldVis = decorView.getSystemUiVisibility();
                int newVis = oldVis;

                if (dark) {
                    newVis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    newVis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(newVis);

                osMDarkModeEnabled = true;
            } catch (Exception e) {
                osMDarkModeEnabled = false;
                LogUtil2.log(String.format("%s -> %s %s", "StatusBarUtil ", "OsM setImmersionStatusBar Exception：", e));
            }
            return osMDarkModeEnabled;
        }
    }

    /**
     * 修改 Flyme OS 4 以上状态栏文字及图标深浅
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    static boolean flymeSetStatusBarDarkMode(Window window, boolean dark) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{window, new Byte(dark ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 55561, new Class[]{Window.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (!flymeDarkModeEnabled) {
            return false;
        } else {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // MEIZU_FLAG_DARK_STATUS_BAR_ICON is read as a static constant via getInt(null),
                // and meizuFlags as a field of this window's LayoutParams instance; both are
                // declared fields reached with setAccessible.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                // Writing the field changes only the LayoutParams object; setAttributes is what
                // makes the window apply it.
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                flymeDarkModeEnabled = true;
            } catch (Exception e) {
                flymeDarkModeEnabled = false;
                LogUtil2.log(String.format("%s -> %s %s", "StatusBarUtil ", "Flyme setImmersionStatusBar Exception：", e));
            }
        }
        return flymeDarkModeEnabled;
    }

    /**
     * 设置状态栏背景色
     *
     * @param window      需要设置的窗口
     * @param statusColor 状态栏颜色
     * @return boolean 成功执行返回true
     */
    static boolean setFakeStatusBar(Window window, int statusColor) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{window, new Integer(statusColor)}, null, changeQuickRedirect, true, 55556, new Class[]{Window.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The window is not null-checked here; callers in this class check it first.
        // setStatusBarColor takes effect only when the window draws the system bar background
        // itself and is not translucent, so both flags are set before the color, and the method
        // then always reports true.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(statusColor);
        return true;
    }
}
