package com.ralsavex.home.util;

/**
 * Short size helpers of the home views: dp to px and the screen width, read from DisplayUtils.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    /** dp in px for the current screen density. */
    public static int dp2px(float dp) {
        return DisplayUtils.dpToPx(dp);
    }

    /** The screen width in px. */
    public static int getScreenWidth() {
        return DisplayUtils.getScreenWidthPixels();
    }
}
