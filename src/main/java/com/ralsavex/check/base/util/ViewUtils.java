package com.ralsavex.check.base.util;

import android.graphics.Rect;
import android.view.View;

/**
 * View state checks of the check pages.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Whether view is shown (it and all its parents visible) and some part of it is on screen. */
    public static boolean isViewShown(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
