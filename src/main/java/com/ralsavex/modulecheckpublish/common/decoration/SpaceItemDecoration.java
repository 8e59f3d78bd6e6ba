package com.ralsavex.modulecheckpublish.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given space under the last item of the list, so a bar laid over the list's bottom
 * does not cover it.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean last = adapter != null && position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? space : 0);
    }
}
