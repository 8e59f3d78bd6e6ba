/*
 * Static screen-metric helpers that draw on two sources: values stored by init from a given
 * Context, and the application context's display metrics, fetched lazily and cached. The width and
 * height getters fall back to the cached metrics while init has not stored a nonzero value, and
 * getDensity reads the application density on first use unless init already set it. dpToPx and
 * designToScreenPx convert sizes on top of these getters.
 */
package com.ralsavex.home.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.util.impl.ServiceRegistry;

public class DisplayUtils {
    /**
     * Fetched on first use and then reused; nothing here refreshes it.
     */
    private static DisplayMetrics cachedDisplayMetrics = null;
    private static int listPicSize = 0;

    /**
     * 获取基本DisplayMetrics.
     *
     * @return DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics() {
        if (cachedDisplayMetrics == null) {
            cachedDisplayMetrics = ServiceRegistry.getAppInfo().getApplicationContext().getResources().getDisplayMetrics();
        }
        return cachedDisplayMetrics;
    }


    /**
     * Zero means unset; once init stores nonzero values, the getters prefer them over the cached
     * metrics.
     */
    private static int screenWidth;
    private static int screenHeight;
    private static float density;

    /**
     * 获取屏幕宽度信息，单位为像素
     *
     * @return screenWidth int
     */
    public static int getScreenWidthPixels() {
        return screenWidth == 0 ? getDisplayMetrics().widthPixels : screenWidth;
    }

    /**
     * 获取屏幕高度
     *
     * @return int screenHeight
     */
    public static int getScreenHeightPixels() {
        return screenHeight == 0 ? getDisplayMetrics().heightPixels : screenHeight;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Reads the given context's metrics on every call and uses the stored or cached width only
        // when there is no context or no resources.
        return context != null && context.getResources() != null
                ? context.getResources().getDisplayMetrics().widthPixels : getScreenWidthPixels();
    }

    /**
     * 将dp转化为px
     *
     * @param v dp
     * @return int
     */
    public static int dpToPx(float v) {
        // Rounds to the nearest pixel: at density 2.75, 3 dp gives 8.25 + 0.5 = 8.75, truncated to
        // 8.
        return (int) (getDensity() * v + 0.5f);
    }

    /**
     * 获取屏幕密度
     *
     * @return float
     */
    public static float getDensity() {
        if (density == 0) {
            density = ServiceRegistry.getAppInfo().getApplicationContext().getResources().getDisplayMetrics().density;
        }
        return density;
    }

    /**
     * 获取定义的尺寸，若无Context，则从AppInfoUtils获取。
     */
    public static int getDimenPx(Context context, int dimenResId) {
        if (context != null) {
            return context.getResources().getDimensionPixelSize(dimenResId);
        } else {
            return AppInfoUtils.getDimensionPixelOffset(dimenResId);
        }
    }

    private static void initScreenInfo(Context c) {
        // A null context leaves the previous values, zeros included, in place.
        if (c != null) {
            density = c.getResources().getDisplayMetrics().density;
            screenWidth = c.getResources().getDisplayMetrics().widthPixels;
            screenHeight = c.getResources().getDisplayMetrics().heightPixels;
        }
    }

    public static void init(Context c) {
        initScreenInfo(c);
    }

    public static int getStatusBarHeightPx() {
        return ImageLoader.getDefaultImageSize();
    }

    /**
     * 按750像素宽度标准换算为当前屏幕的像素
     */
    public static int designToScreenPx(int designPx) {
        // Scales against a 750 px design width: on a 1080 px screen, 100 design px becomes 1080 *
        // 100 / 750 = 144.
        return (int) ((float) getScreenWidthPixels() * designPx / 750f);
    }
}
