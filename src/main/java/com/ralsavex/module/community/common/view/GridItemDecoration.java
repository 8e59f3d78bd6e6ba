/*
 * Adds spacing between grid cells of a RecyclerView. Left and right offsets are spread across the
 * columns so that every cell loses the same width. Each row except the last also gets a bottom
 * gap. getItemOffsets computes the column from the adapter position and asks isBottomRow whether
 * to add the vertical gap. The other row and column helpers apply the same position-to-grid
 * arithmetic.
 */
package com.ralsavex.module.community.common.view;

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
    private int mHorizontalSpace;
    private int mVerticalSpace;

    /**
     * A single value is used for both the horizontal and vertical gaps.
     */
    public GridItemDecoration(int verticalSpace) {
        this.mHorizontalSpace = verticalSpace;
        this.mVerticalSpace = verticalSpace;
    }

    public GridItemDecoration(int horizontalSpace, int verticalSpace) {
        this.mHorizontalSpace = horizontalSpace;
        this.mVerticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 55188, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        int horizontalSpace = mHorizontalSpace;
        int verticalSpace = mVerticalSpace;

        int childLayoutPosition = parent.getChildAdapterPosition(view);
        // The decoration must be attached to a RecyclerView using GridLayoutManager, since the
        // manager is cast without a check.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // 计算得到每个 item 的左间距和右间距，为了弥补每个 item 间距不一致，根据每个 item 在其中的位置来进行插值平滑处理
        int column = childLayoutPosition % spanCount; // item 列号
        // Example with 3 columns and a 30px gap: columns 0, 1 and 2 get left offsets of 0, 10 and
        // 20 and right offsets of 20, 10 and 0. Each cell loses 20px, and adjacent right and left
        // offsets add to 30. The column comes from position modulo span count, which assumes every
        // item takes one span.
        outRect.left = column * horizontalSpace / spanCount; // 左间距坐标为该 item 的列号作为左侧分区的坐标
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount; // 右间距坐标为总坐标减去右侧分区的坐标

        // Only a bottom offset is added between rows; no cell gets a top offset, so the last row
        // sits flush with the list's end.
        if (!isBottomRow(parent, childLayoutPosition)) {
            outRect.bottom = verticalSpace;
        }
    }

    /**
     * True for positions that are multiples of the span count, such as 0, 3 and 6 with 3 columns.
     * A span count of 0 returns false instead of dividing by zero.
     */
    private boolean isLeftColumns(RecyclerView parent, int childLayoutPosition) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(childLayoutPosition)}, this, changeQuickRedirect, false, 55184, new Class[]{RecyclerView.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanSizeLookup = gridLayoutManager.getSpanCount();
            if (spanSizeLookup == 0) {
                return false;
            }
            return childLayoutPosition % spanSizeLookup == 0;
        }
        return false;
    }

    /**
     * True for the last position in each row, such as 2, 5 and 8 with 3 columns.
     */
    private boolean isRightColumns(RecyclerView parent, int childLayoutPosition) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(childLayoutPosition)}, this, changeQuickRedirect, false, 55185, new Class[]{RecyclerView.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanSizeLookup = gridLayoutManager.getSpanCount();
            if (spanSizeLookup == 0) {
                return false;
            }
            return (childLayoutPosition + 1) % spanSizeLookup == 0;
        }
        return false;
    }

    /**
     * Uses the SpanSizeLookup, so wide items that fill several spans are placed in the correct
     * row.
     */
    private boolean isTopRow(RecyclerView parent, int childLayoutPosition) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(childLayoutPosition)}, this, changeQuickRedirect, false, 55186, new Class[]{RecyclerView.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(childLayoutPosition, spanCount);
            return spanGroupIndex == 0; //第一行的 spanGroupIndex = 0
        }
        return false;
    }

    private boolean isBottomRow(RecyclerView parent, int childLayoutPosition) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(childLayoutPosition)}, this, changeQuickRedirect, false, 55187, new Class[]{RecyclerView.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int maxSpanGroupIndex;
            int maxCount = gridLayoutManager.getItemCount();
            int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(childLayoutPosition, spanCount);
            if (spanCount == 0) {
                return false;
            }
            // The row count is the item count divided by the span count, rounded up. For 7 items
            // in 3 columns, 7/3 gives 2, and 6 < 7 raises it to 3, so only row index 2 (item 6)
            // counts as the bottom. For 6 items, there are 2 rows and items 3 to 5 are the bottom
            // row.
            maxSpanGroupIndex = maxCount / spanCount;
            if (spanCount * maxSpanGroupIndex < maxCount) {
                maxSpanGroupIndex++;
            }
            return spanGroupIndex == maxSpanGroupIndex - 1;
        }
        return false;
    }
}
