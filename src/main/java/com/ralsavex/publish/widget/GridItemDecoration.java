/*
 * RecyclerView decoration that spaces items in a GridLayoutManager grid. It splits the horizontal
 * gap across columns and adds bottom spacing to every row except the last. getItemOffsets derives
 * the column from the adapter position and asks isLastRow whether to skip the bottom gap.
 */
package com.ralsavex.publish.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int spacing;
    /**
     * Set equal to spacing by the only constructor.
     */
    private int bottomSpacing;

    public GridItemDecoration(int spacing) {
        this.spacing = spacing;
        this.bottomSpacing = spacing;
    }

    /**
     * Counts rows as itemCount divided by spanCount, rounded up. It then compares the item's span
     * group index with the last row index. For example, 7 items in 3 columns give 2 full rows plus
     * 1, so 3 rows, and group index 2 is last. A non-grid layout manager or a zero span count
     * yields false.
     */
    private boolean isLastRow(RecyclerView parent, int pos) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, pos}, this, changeQuickRedirect, false, 52287, new Class[]{RecyclerView.class, int.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            final int spanCount = grid.getSpanCount();
            final int itemCount = grid.getItemCount();
            final int spanPos = lookup.getSpanGroupIndex(pos, spanCount);
            if (spanCount != 0) {
                int size = itemCount / spanCount;
                if (spanCount * size < itemCount) {
                    size += 1;
                }
                return spanPos == size - 1;
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 52288, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, void.class).isSupported) {
            return;
        }
        final int spacing = this.spacing;
        final int bottomSpacing = this.bottomSpacing;
        final int pos = parent.getChildAdapterPosition(view);
        // The column comes from position modulo span count.
        final int column = pos % ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // Left and right insets are sliced so every item loses the same total width while inner
        // gaps equal spacing. With 3 columns and spacing 30, the columns get left/right of 0/20,
        // 10/10 and 20/0, which gives 20+10 = 30 between neighbours and none at the outer edges.
        outRect.left = column * spacing / ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        outRect.right = spacing - (column + 1) * spacing / ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        final boolean lastRow = this.isLastRow(parent, pos);
        // The last row gets no bottom offset, so the grid ends without trailing space.
        if (!lastRow) {
            outRect.bottom = bottomSpacing;
        }
    }
}
