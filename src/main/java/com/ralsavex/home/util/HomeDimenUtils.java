package com.ralsavex.home.util;

/**
 * dp to px for the home feed's views, under the names its adapters use; all values come back in
 * px.
 */
public final class HomeDimenUtils {

    private HomeDimenUtils() {
    }

    public static int dp2px(float dp) {
        return DimenUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return DimenUtils.dp2px(dp);
    }

    public static int dp(float dp) {
        return DimenUtils.dp2px(dp);
    }

    /**
     * The screen width in px, so it can be combined with the px sizes dp(...) returns.
     */
    public static int getScreenWidthDp() {
        return DimenUtils.getScreenWidth();
    }
}
