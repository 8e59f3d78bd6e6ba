package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helper for views that close the keyboard on a tap outside the edited field.
 */
public final class InputMethodHelper {

    private InputMethodHelper() {
    }

    /** Hides the soft keyboard shown for the window the view belongs to; a null view does nothing. */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
