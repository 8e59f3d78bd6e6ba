package com.ralsavex.check.base.neko.child;

import android.graphics.Rect;

/**
 * A module of a neko list that also sets the offsets of its own items; the list's item
 * decorations apply them before adding their dividers. By default an item gets no offsets.
 */
public abstract class ChildAdapter extends NekoModule {

    /** Sets outRect for the item at position within this module. */
    public void getItemOffsets(Rect outRect, int position) {
    }

    /** Same as {@link #getItemOffsets(Rect, int)}. */
    public void applyOffsets(Rect outRect, int position) {
        getItemOffsets(outRect, position);
    }
}
