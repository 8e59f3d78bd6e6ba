package com.ralsavex.home.util;

/**
 * The screen width of the home views, read from DisplayUtils (dp to px: com.dortefen.ralsavex.utils.DisplayUtils).
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    /** The screen width in px. */
    public static int getScreenWidth() {
        return DisplayUtils.getScreenWidthPixels();
    }
}
