package com.ralsavex.check.base.util;

import android.view.View;

/**
 * Whether a scrolling view (a list or a scroll view) shows its very top, so a pull or an outer
 * scroll may take over.
 */
public final class ViewScrollUtils {

    private ViewScrollUtils() {
    }

    public static boolean isAtTop(View view) {
        return view == null || !view.canScrollVertically(-1);
    }

    public static boolean isScrolledToTop(View view) {
        return isAtTop(view);
    }

    public static boolean isReachTop(View view) {
        return isAtTop(view);
    }
}
