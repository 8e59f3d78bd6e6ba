/*
 * Base RecyclerView adapter that stores a grid span count and supplies defaults: every position
 * spans one column, there are no span offsets, and a range-change callback does nothing unless a
 * subclass overrides it.
 */
package com.ralsavex.neko.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private int spanCount;

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanSize(int position) {
        return 1;
    }

    public List<int[]> getSpanOffsets() {
        return null;
    }

    public void onItemRangeChanged(int positionStart) {

    }

    @Override
    public abstract int getItemCount();
}
