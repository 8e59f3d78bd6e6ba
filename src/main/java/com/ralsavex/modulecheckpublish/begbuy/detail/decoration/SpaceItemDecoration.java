package com.ralsavex.modulecheckpublish.begbuy.detail.decoration;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given space under every item of the adapter but the last.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final RecyclerView.Adapter adapter;
    private final int space;

    public SpaceItemDecoration(RecyclerView.Adapter adapter, int space) {
        this.adapter = adapter;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean last = adapter == null || position >= adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, position == RecyclerView.NO_POSITION || last ? 0 : space);
    }
}
