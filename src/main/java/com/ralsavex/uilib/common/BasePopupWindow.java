package com.ralsavex.uilib.common;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Base of the UI library's pop-up windows. Closing it never throws when its window is already gone
 * (for example after the activity finished).
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            // The window was already detached from the window manager.
        }
    }
}
