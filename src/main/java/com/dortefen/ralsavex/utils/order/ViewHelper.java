package com.dortefen.ralsavex.utils.order;

import android.view.View;

/**
 * View placement helpers of the order pages.
 */
public class ViewHelper {

    private ViewHelper() {
    }

    /** Lays a tip bubble out again after its content changed and brings it above its siblings. */
    public static void layoutBubble(View bubble) {
        if (bubble == null) {
            return;
        }
        bubble.bringToFront();
        bubble.requestLayout();
        bubble.invalidate();
    }
}
