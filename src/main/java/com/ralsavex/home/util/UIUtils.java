package com.ralsavex.home.util;

import android.content.Context;

import com.dortefen.ralsavex.utils.DimenUtils;

/** Screen helpers for the feed pages: dp to px, and re-reading the screen size after a change. */
public final class UIUtils {

    private UIUtils() {
    }

    public static int dp2px(float dp) {
        return DimenUtils.dp2px(dp);
    }

    /** Captures the screen's current width, height and density again (e.g. after a resize). */
    public static void refreshScreenSize(Context context) {
        DisplayUtils.init(context);
    }
}
