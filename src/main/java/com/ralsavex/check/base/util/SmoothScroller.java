package com.ralsavex.check.base.util;

import android.content.Context;
import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A smooth scroll of a linear list that stops with the target item at the top (or left) of the
 * list, as an index jump wants it.
 */
public class SmoothScroller extends LinearSmoothScroller {

    public SmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
