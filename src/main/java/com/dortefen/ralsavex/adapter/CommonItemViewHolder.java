/*
 * Holds the views of a common list row (image icon, title, label, indicator and container) and
 * exposes label and indicator through ItemHolder, so callers can style them without knowing the
 * concrete holder class.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.components.ZZTextView;

public class CommonItemViewHolder implements ItemHolder{

    SimpleDraweeView icon;
    ZZTextView title;
    ZZTextView label;
    View indicator;
    View container;

    protected CommonItemViewHolder() {}

    @Override
    public ZZTextView getLabel() {
        return label;
    }

    @Override
    public View getIndicator() {
        return indicator;
    }
}
