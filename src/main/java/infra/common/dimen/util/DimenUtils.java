package infra.common.dimen.util;

import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * Converts dp sizes to pixels for the current screen density.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    /**
     * dp to whole pixels, rounded as the platform does for view sizes.
     */
    public static int dpToPx(int dp) {
        return UtilExport.MATH.dp2px(dp);
    }

    /**
     * dp to pixels without rounding, for radii and other float sizes.
     */
    public static float dpToPxFloat(int dp) {
        return dp * UtilExport.APP.getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * A text size given in dp, as pixels for setTextSize(COMPLEX_UNIT_PX, ...).
     */
    public static float toTextSizePx(float dp) {
        return dp * UtilExport.APP.getContext().getResources().getDisplayMetrics().density;
    }
}
