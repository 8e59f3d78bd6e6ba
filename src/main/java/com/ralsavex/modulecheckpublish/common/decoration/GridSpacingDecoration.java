package com.ralsavex.modulecheckpublish.common.decoration;

import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing between the cells of a grid, none on the outer edges. A span count below 1 means
 * the span count of the list's GridLayoutManager.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int spanCount;

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spans = spanCount;
        if (spans < 1 && parent.getLayoutManager() instanceof GridLayoutManager) {
            spans = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        if (spans < 1) {
            spans = 1;
        }
        int column = position % spans;
        outRect.left = column * spacing / spans;
        outRect.right = spacing - (column + 1) * spacing / spans;
        outRect.top = position >= spans ? spacing : 0;
    }
}
