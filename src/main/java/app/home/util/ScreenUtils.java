/*
 * Converts between screen and design units and keeps screen size in static state.
 * getDisplayMetrics3 loads the application's DisplayMetrics once and reuses it. getScreenWidth and
 * getScreenHeight prefer the screenWidth and screenHeight fields that initScreenSize fills,
 * falling back to those metrics while the fields are zero. designToPx builds on getScreenWidth,
 * and the dimension lookups read resource ids from a given context or from a fallback helper.
 */
package app.home.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.impl.UtilRegistry;

@Deprecated
public class ScreenUtils {
    /**
     * Both stay zero until initScreenSize runs with a non-null context; the getters treat zero as
     * not yet set.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Filled on the first getDisplayMetrics3 call and returned on every later call.
     */
    public static DisplayMetrics displayMetrics;


    public static DisplayMetrics getDisplayMetrics3() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 45651, new Class[0], DisplayMetrics.class);
        if (result.isSupported) {
            return (DisplayMetrics) result.result;
        }
        // Lazy init: the first caller fetches the metrics through UtilRegistry's application
        // context, and every later caller gets that same object.
        if (displayMetrics == null) {
            displayMetrics = UtilRegistry.getAppUtil().getApplicationContext().getResources().getDisplayMetrics();
        }
        return displayMetrics;
    }

    public static int dipToPx(float dip) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(dip)}, null, changeQuickRedirect, true, 45655, new Class[]{Float.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Conversion is delegated entirely to UtilExport.MATH.dp2px; no rounding happens in this
        // method.
        return UtilExport.MATH.dp2px(dip);
    }


    /**
     * 根据设计稿拉伸px
     */
    public static int designToPx(int pix) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pix)}, null, changeQuickRedirect, true, 45662, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Scales a length from a 750-px-wide design to the real width. A width of 1080 and pix 100
        // give 1080*100/750 = 144. The cast truncates, so width 1080 and pix 1 give 1.44, which
        // becomes 1.
        return (int) ((float) getScreenWidth() * pix / 750F);
    }

    public static int getStatusBarHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 45661, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return UIImageUtils.getDefaultImageWidth();
    }


    public static int getScreenWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 45652, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Zero means initScreenSize has stored no width, so the cached DisplayMetrics width is
        // used; once a non-zero width is stored, it wins.
        if (screenWidth == 0) {
           DisplayMetrics displayMetrics3 = getDisplayMetrics3();
           return displayMetrics3.widthPixels;
        } else {
            return screenWidth;
        }
    }


    public static int getScreenHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 45653, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Same fallback rule as getScreenWidth, applied to height.
        if (screenHeight == 0) {
            return getDisplayMetrics3().heightPixels;
        } else {
            return screenHeight;
        }
    }

    /**
     * 获取dimens目录下的像素fix大小
     */
    public static int getDimenPixelSize(Context context, int dimenId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, Integer.valueOf(dimenId)}, null, changeQuickRedirect, true, 45657, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Without a context, the id is resolved by AppHelper.getDimensionPixelOffset2 rather than
        // by Resources.getDimensionPixelSize.
        if (context == null) {
            return AppHelper.getDimensionPixelOffset2(dimenId);
        }
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    /**
     * 获取dimens目录下的像素大小, read from the application context's resources.
     */
    public static int getDimensionPixelSize(int dimenId) {
        // Passes the application context from UtilExport.APP, so this takes getDimenPixelSize's
        // context branch unless that context is null.
        return getDimenPixelSize(UtilExport.APP.getApplicationContext(), dimenId);
    }

    public static void initScreenSize(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 45660, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 45659, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null context leaves screenWidth and screenHeight untouched, so the getters keep using
        // DisplayMetrics.
        if (context == null) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Once these are written and non-zero, they override the DisplayMetrics fallback in
        // getScreenWidth and getScreenHeight.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
