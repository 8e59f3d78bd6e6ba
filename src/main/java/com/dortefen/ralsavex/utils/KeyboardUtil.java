package com.dortefen.ralsavex.utils;

import android.app.Activity;
import android.view.View;

/**
 * Hides the soft keyboard of a page. The view is the one that has the keyboard (usually the focused
 * input); with no view nothing happens.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        KeyboardUtils.hideKeyboard(view);
    }
}
