package lib.app.main.util;

import com.dortefen.ralsavex.utils.DimenUtils;

/**
 * Converts dp to pixels for the screen's density.
 */
public final class DimenUtil {

    private DimenUtil() {
    }

    public static int dp2px(float dp) {
        return DimenUtils.dip2px(dp);
    }

    /**
     * px less dp converted to pixels, e.g. to widen a hit rect's left or top edge.
     */
    public static int minusDp(float dp, int px) {
        return px - dp2px(dp);
    }

    /**
     * px plus dp converted to pixels, e.g. to widen a hit rect's right or bottom edge.
     */
    public static int plusDp(float dp, int px) {
        return px + dp2px(dp);
    }
}
