/*
 * Converts layout values to screen pixels using display density, and scales watermark measurements
 * defined against a 640-pixel-wide reference to the current screen width or a 480-pixel width.
 */
package com.dortefen.recorder.util;

import android.content.Context;

public class ViewUtil {


    public static int dip2px(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The cast truncates. For example, 10 dp at density 2.75 gives 27.5, which becomes 27.
        return (int) (pxValue * scale);
    }

    public static float getScreenScale(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getWaterRatio(Context context) {
        return getScreenWidthPixels(context)/640f;
    }

    public static int getWaterPixels(Context context, float waterPixels) {
        // Rounds to nearest. For example, 100 on a 1080-pixel-wide screen gives 168.75, which
        // becomes 169.
        return Math.round(waterPixels * getScreenWidthPixels(context) / 640f);
    }
    public static int getWater480Pixels(Context context, float waterPixels) {
        // Depends only on waterPixels. For example, 100 maps to 75.
        return (int) (waterPixels * 480 / 640f);
    }
    public static int getWaterYPixels(Context context, int waterPixels,int size) {
        // Uses integer arithmetic, so 100 on a 1080-pixel-wide screen gives 108000 / 640 = 168
        // before size is added.
        return waterPixels * getScreenWidthPixels(context) / 640 + size;
    }

    public static int getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
