/*
 * Static screen helpers: dp-to-px conversion, dimension lookup, screen width and height from the
 * default display, status bar height read by reflection, and proportional interpolation. Every
 * method except interpolate first asks the patch proxy whether a patch supplies the result, and
 * returns that result if so.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;

import app.home.util.ScreenUtils;
import app.util.text.StringUtils2;

@Deprecated
public final class DisplayUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The argument is passed to ScreenUtils.dipToPx, so it is read as a dip value and the return
     * value is in pixels.
     */
    public static int dpToPx(float px) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(px)}, null, changeQuickRedirect, true, 28070, new Class[]{float.class}, Integer.TYPE);
        if (proxy.isSupported) return (int) proxy.result;
        return ScreenUtils.dipToPx(px);
    }

    public static float getDimensionById(int id) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(id)}, null, changeQuickRedirect, true, 28077, new Class[]{int.class}, Float.TYPE);
        if (proxy.isSupported) return (float) proxy.result;
        // Reads through AppHelper.appContext, so that context must be set before this is called.
        // The float is the dimension in pixels.
        return AppHelper.appContext.getResources().getDimension(id);
    }


    public static int getScreenHeight(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 28075, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.isSupported) return (int) proxy.result;
        // With a null context or no WindowManager, the metrics keep their defaults and the result
        // is 0.
        DisplayMetrics dm = new DisplayMetrics();
        if (context != null) {
            WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (w != null) {
                w.getDefaultDisplay().getMetrics(dm);
            }
        }

        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 28074, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.isSupported) return (int) proxy.result;
        DisplayMetrics dm = new DisplayMetrics();
        if (context != null) {
            WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            w.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 28072, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.isSupported) return (int) proxy.result;
        int result = 0;
        try {
            // Looks up the framework resource id for status_bar_height by reflection. Any failure,
            // such as a missing class or field or a null context, is caught and logged, and 0 is
            // returned.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 在 start, end 之间按比例取值
     *
     * @param interp 比例 0-100
     */
    public static float interpolate(int interp, float start, float end) {
        // Passes the span end - start, the ratio interp out of 100.0, and start as the offset. For
        // example, start 10 and end 30 give a span of 20.
        return StringUtils2.scaleAndOffsetFloat(end - start, interp, 100.0F, start);
    }
}
