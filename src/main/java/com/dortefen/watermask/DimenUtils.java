package com.dortefen.watermask;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes for watermark text: design-draft pixels (drafts are 750 px wide) scaled to a view's
 * width, dp to pixels, and the screen height.
 */
public final class DimenUtils {

    /** Width of the design drafts that watermark positions are given in. */
    public static final float DESIGN_WIDTH = 750f;

    private DimenUtils() {
    }

    /** {@code designValue} of a 750 px wide draft, in pixels of a view {@code viewWidth} wide. */
    public static float designToPx(Context context, float designValue, int viewWidth) {
        int width = viewWidth > 0 ? viewWidth : context.getResources().getDisplayMetrics().widthPixels;
        return designValue * width / DESIGN_WIDTH;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
