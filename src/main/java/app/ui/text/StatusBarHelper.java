/*
 * Static helpers that query or change the status bar by handing each call to
 * UtilExport.STATUS_BAR. Every method except setStatusBarMode first passes its arguments, a
 * per-method number, and the parameter and return types to PatchProxy.proxy. When the result
 * reports isSupported, its boxed result is unboxed and returned, and the delegate is never called.
 * The class holds no state of its own apart from the shared changeQuickRedirect given to each
 * proxy call.
 */
package app.ui.text;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.ColorInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

@Deprecated
public class StatusBarHelper {
    /**
     * Passed to each PatchProxy.proxy call in this class; the methods here only read it and never
     * assign it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isSupportStatusBarDarkMode() {
        // The null target and true flag match a static method. The cast assumes the redirect's
        // result is a Boolean; a null result would throw on unboxing rather than fall back to the
        // delegate.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 92833, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return UtilExport.STATUS_BAR.isSupportStatusBarDarkMode();
    }

    public static boolean setImmersionStatusBar(Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 92834, new Class[]{Activity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return UtilExport.STATUS_BAR.setImmersionStatusBar(activity);
    }

    public static boolean setImmersionStatusBarColor(Activity activity, @ColorInt int colorInt) {
        // The color is boxed for the argument array while the type list gives Integer.TYPE, so the
        // proxy sees the primitive signature. The delegate is the two-argument overload of
        // setImmersionStatusBar.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, new Integer(colorInt)}, null, changeQuickRedirect, true, 92836, new Class[]{Activity.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return UtilExport.STATUS_BAR.setImmersionStatusBar(activity, colorInt);
    }

    public static boolean setImmersionStatusBarColorAndMode(Activity activity, @ColorInt int colorInt, boolean isNeedDark) {
        // The boolean travels boxed as a Byte, 1 for true and 0 for false, while the type list
        // still declares Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, new Integer(colorInt), new Byte(isNeedDark ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 92838, new Class[]{Activity.class, Integer.TYPE, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return UtilExport.STATUS_BAR.setImmersionStatusBar(activity, colorInt, isNeedDark);
    }

    /**
     * True asks for dark status bar icons (for a light bar), false for light ones.
     */
    public static boolean setStatusBarMode(Activity activity, boolean isNeedDark) {
        // Unlike the other methods here, this one skips PatchProxy, so changeQuickRedirect cannot
        // replace its result.
        return UtilExport.STATUS_BAR.setStatusBarDarkMode(activity, isNeedDark);
    }

    public static boolean initStatusBarTranslated(Activity activity, boolean isNeedDark) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, new Byte(isNeedDark ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 92843, new Class[]{Activity.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return UtilExport.STATUS_BAR.initStatusBarTranslated(activity, isNeedDark);
    }

    public static int getStatusBarHeight() {
        // Here the redirect's result is cast to Integer rather than Boolean, because this method
        // returns a height.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 92848, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return UtilExport.STATUS_BAR.getStatusBarHeight();
    }

    public static boolean setStatusBarTranslucent(Window window) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{window}, null, changeQuickRedirect, true, 92845, new Class[]{Window.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return UtilExport.STATUS_BAR.setStatusBarTranslucent(window);
    }

    /**
     * 判断是否支持状态栏变透明
     */
    public static boolean isStatusBarSupportTranslucent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 92842, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return UtilExport.STATUS_BAR.isStatusBarSupportTranslucent();
    }
}
