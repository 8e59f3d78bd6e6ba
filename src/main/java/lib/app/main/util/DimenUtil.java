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
}
