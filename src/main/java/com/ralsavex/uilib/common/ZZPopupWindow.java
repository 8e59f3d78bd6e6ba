package com.ralsavex.uilib.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup window over a given content view, with a show type for how it takes touches (the same
 * types as BubblePopup's).
 */
public class ZZPopupWindow extends PopupWindow {

    public ZZPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * Type 1: a tip that does not take focus and lets touches outside pass through; any other type
     * takes focus and closes on an outside touch.
     */
    public void setShowType(int type) {
        if (type == 1) {
            setFocusable(false);
            setOutsideTouchable(false);
        } else {
            setFocusable(true);
            setOutsideTouchable(true);
            // An outside touch closes the window only when it has a background.
            if (getBackground() == null) {
                setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
}
