package com.ralsavex.uilib.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A full-window layer (tinted by its background color) laid over the anchor's window while a
 * popup window shows, and taken away when the popup is dismissed.
 */
public class PopupContainer extends FrameLayout {

    public PopupContainer(Context context) {
        super(context);
    }

    /**
     * Lays this layer over the root view of the anchor's window. The popup's dismiss listener is
     * replaced: dismissing it removes the layer and then calls onDismissListener when given.
     */
    public void show(View anchor, PopupWindow popup, final PopupWindow.OnDismissListener onDismissListener) {
        if (anchor == null || popup == null) {
            return;
        }
        View root = anchor.getRootView();
        if (getParent() == null && root instanceof ViewGroup) {
            ((ViewGroup) root).addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        popup.setOnDismissListener(() -> {
            dismiss();
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    /** Removes the layer; nothing happens when it is not shown. */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
