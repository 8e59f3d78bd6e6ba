package com.ralsavex.check.base.neko.adapter;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose items sit in a parent page's list and set their own spacing there: the parent
 * asks {@link #getItemOffsets(Rect, int)} for each of this adapter's positions.
 */
public abstract class ChildRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Fills outRect with the spacing around the item at position; none by default. */
    public void getItemOffsets(Rect outRect, int position) {
    }
}
