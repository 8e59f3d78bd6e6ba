package com.ralsavex.check.base.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Touch checks of the check pages' nested scrolling views.
 */
public final class ViewTouchUtils {

    private ViewTouchUtils() {
    }

    /**
     * Whether view, or a visible child of it under the point (x, y) in the coordinates of view's
     * parent, can scroll horizontally in direction (negative: left, positive: right).
     */
    public static boolean canScrollHorizontally(View view, int direction, float x, float y) {
        if (view == null || view.getVisibility() != View.VISIBLE || x < view.getLeft() || x >= view.getRight()
                || y < view.getTop() || y >= view.getBottom()) {
            return false;
        }
        if (view.canScrollHorizontally(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float localX = x - view.getLeft() + view.getScrollX();
            float localY = y - view.getTop() + view.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (canScrollHorizontally(group.getChildAt(i), direction, localX, localY)) {
                    return true;
                }
            }
        }
        return false;
    }
}
