package com.dortefen.ralsavex.utils;

import android.view.View;

/**
 * Short-named helpers of the list views: dp to px, and closing the soft keyboard of an input.
 */
public class aj {

    public static int a(float dpValue) {
        return DisplayUtils.dip2px(dpValue);
    }

    /** Closes the soft keyboard opened for view. */
    public static void b(View view) {
        KeyBoardUtil.closeKeyboard(view);
    }
}
