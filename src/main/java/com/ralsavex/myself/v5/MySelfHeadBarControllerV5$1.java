/*
 * An Observer that mirrors an Integer count onto msgRedDot in both the expanded bar and the
 * collapsed bar of a MySelfHeadBarController. The untyped onChanged casts its value and forwards
 * it to the Integer overload. That overload hides both dots on null and shows a small dot with no
 * text on zero. Otherwise it shows the count as text, capped at 99. Both bars are always given
 * identical visibility, type and text.
 */
package com.ralsavex.myself.v5;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.Observer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZRedDotView;

import myself.controller.MySelfHeadBarController;

public class MySelfHeadBarControllerV5$1 implements Observer {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Supplies expandedBar and collapsedBar, whose red dots are updated together on every change.
     */
    public final MySelfHeadBarController controller;

    public MySelfHeadBarControllerV5$1(MySelfHeadBarController controller) {
        this.controller = controller;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onChanged(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 77752, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A value that is not an Integer makes this cast throw ClassCastException.
        onChanged((Integer) o);
    }

    @SuppressLint("SetTextI18n")
    public void onChanged(Integer integer) {
        if (PatchProxy.proxy(new Object[]{integer}, this, changeQuickRedirect, false, 77751, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null means no dot at all, while zero still shows a dot, just without a number.
        if (integer == null) {
            controller.expandedBar.msgRedDot.setVisibility(View.GONE);
            controller.collapsedBar.msgRedDot.setVisibility(View.GONE);
        } else {
            controller.expandedBar.msgRedDot.setVisibility(View.VISIBLE);
            controller.collapsedBar.msgRedDot.setVisibility(View.VISIBLE);
            if (integer == 0) {
                controller.expandedBar.msgRedDot.setType(ZZRedDotView.TYPE.SMALL);
                controller.collapsedBar.msgRedDot.setType(ZZRedDotView.TYPE.SMALL);
            } else {
                // Caps the text so that, for example, a count of 150 is displayed as "99".
                if (integer > 99) {
                    integer = 99;
                }
                controller.expandedBar.msgRedDot.setType(ZZRedDotView.TYPE.CHARACTER);
                controller.expandedBar.msgRedDot.setText(integer.toString());
                controller.collapsedBar.msgRedDot.setType(ZZRedDotView.TYPE.CHARACTER);
                controller.collapsedBar.msgRedDot.setText(integer.toString());
            }
        }
    }
}
