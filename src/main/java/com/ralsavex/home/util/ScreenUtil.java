package com.ralsavex.home.util;

/**
 * Screen sizes for the search and result lists: the screen width, dp to px, and the width a
 * list thumbnail is requested at. The sizes come from DimenUtils.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** The screen width in px. */
    public static int getScreenWidth() {
        return DimenUtils.getScreenWidth();
    }

    public static int dp2px(float dp) {
        return DimenUtils.dp2px(dp);
    }

    /** Width a list thumbnail is requested at: a third of the screen. */
    public static int getThumbnailSize() {
        return DimenUtils.getInfoImageSize();
    }
}
