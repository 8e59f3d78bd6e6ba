/*
 * Clickable text span that tags the clicked view with 1, then hands the click to the owning
 * adapter's listener if one is set.
 */
package com.dortefen.ralsavex.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dortefen.ralsavex.R;

class ActionSpanOne extends ClickableSpan {

    final FriendShipAdapter owner;

    ActionSpanOne(FriendShipAdapter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View widget) {
        if (widget != null) {
            widget.setTag(R.id.k, 1);
            if (owner.listener != null) {
                owner.listener.onClick(widget);
            }
        }
    }

    /**
     * Leaves the paint unchanged, so the span text keeps the surrounding colour and gets no link
     * underline.
     */
    @Override
    public void updateDrawState(TextPaint ds) {

    }
}
