/*
 * Abstract PopupWindow wrapping a content view; subclasses must show it against a
 * ShareDialogFragment and anchor view, with gravity and offsets.
 */
package com.dortefen.ralsavex.view.custompopwindow.popupwindow;

import android.view.View;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.view.custompopwindow.container.ShareDialogFragment;

public abstract class IPopupWindow extends PopupWindow {

    public IPopupWindow(View contentView) {
        super(contentView);
    }
    public abstract void showAtLocation(ShareDialogFragment parent, View anchor, int gravity, int xOff, int yOff);

}
