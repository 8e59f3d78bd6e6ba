package com.dortefen.ralsavex.utils.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers for pages that change a view's layout params in place.
 */
public class ViewHelper {

    /**
     * Applies the view's current layout params again (after a caller changed a margin on the same
     * params object), so the change takes effect in the next layout pass.
     */
    public static void adjustView(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            view.setLayoutParams(params);
        }
    }
}
