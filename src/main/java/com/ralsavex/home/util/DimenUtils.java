package com.ralsavex.home.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * Sizes for the home feed and the pages beside it: dp to px, the screen width, sizes taken
 * from the 750 px wide design, and the widths image URLs are requested at. The screen width is
 * read once and kept until refresh (or resetDensity) is called, e.g. after a configuration
 * change.
 */
public final class DimenUtils {

    /** Width of the design the scaled sizes come from, in design px. */
    private static final float DESIGN_WIDTH = 750f;

    private static int screenWidth;

    private DimenUtils() {
    }

    public static int dp2px(float dp) {
        return UtilExport.MATH.dp2px(dp);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return UtilExport.APP.getApplicationContext().getResources().getDisplayMetrics();
    }

    /** The screen width in px. */
    public static int getScreenWidth() {
        if (screenWidth <= 0) {
            screenWidth = getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }

    /** The screen width in px, read from the given context when there is one. */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return getScreenWidth();
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The dimension resource's value in px. */
    public static float getDimension(int dimenResId) {
        return UtilExport.APP.getApplicationContext().getResources().getDimension(dimenResId);
    }

    /** A size of the 750 px wide design in screen px, e.g. 375 is half the screen width. */
    public static int scaleSize(int designPx) {
        return Math.round(designPx * getScreenWidth() / DESIGN_WIDTH);
    }

    /** Width a feed card's picture is requested at: half the screen, as cards stand two a row. */
    public static int getImageSize() {
        return getScreenWidth() / 2;
    }

    /** Width a video cover is requested at: the same as a card picture. */
    public static int getCoverImageSize() {
        return getImageSize();
    }

    /** Width a small info picture is requested at: a third of the screen. */
    public static int getInfoImageSize() {
        return getScreenWidth() / 3;
    }

    /** Width of a top bar banner: the whole screen. */
    public static int getBannerWidth() {
        return getScreenWidth();
    }

    /** Width a top bar banner's picture is requested at. */
    public static int getBannerImageWidth() {
        return getBannerWidth();
    }

    /** Reads the screen width again from the context (e.g. an activity after a size change). */
    public static void refresh(Context context) {
        screenWidth = 0;
        if (context != null) {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
    }

    /** Same as refresh: the cached sizes are read again from the context. */
    public static void resetDensity(Context context) {
        refresh(context);
    }
}
