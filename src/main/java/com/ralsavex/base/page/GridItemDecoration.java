/*
 * RecyclerView decoration for a GridLayoutManager that spreads a horizontal gap between columns
 * and adds a vertical gap below every row except the last. getItemOffsets derives each item's
 * column from its adapter position and splits the gap by integer division so that adjacent insets
 * add up to the configured space and the outer edges get none. Row checks use the grid's span
 * lookup and span count; the column helpers test the position modulo the span count.
 */
package com.ralsavex.base.page;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 使用方法
 *     RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
 *     GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
 *     recyclerView.setLayoutManager(layoutManager);
 *
 *     int spacePX = 10;
 *     recyclerView.addItemDecoration(new GridItemDecoration(spacePX));
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Passed to every PatchProxy.proxy call here; a supported proxy result replaces the method's
     * own result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pixel gap placed between neighbouring columns; outer edges of the grid get none.
     */
    private int mHorizontalSpace;
    /**
     * Pixel gap added below each item that is not in the last row; no top inset is ever set.
     */
    private int mVerticalSpace;

    public GridItemDecoration(int space) {
        mHorizontalSpace = space;
        mVerticalSpace = space;
    }

    public GridItemDecoration(int horizontalSpace, int verticalSpace) {
        mHorizontalSpace = horizontalSpace;
        mVerticalSpace = verticalSpace;
    }


    private boolean isRightColumns(RecyclerView parent, int itemPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, itemPosition}, this, changeQuickRedirect, false, 37139, new Class[]{RecyclerView.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean flag = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            // For span count 3 this marks positions 2, 5, 8; it treats each item as one span, and
            // a zero span count or a non-grid manager yields false.
            if (spanCount != 0 && (itemPosition + 1) % spanCount == 0) {
                flag = true;
            }
        }
        return flag;
    }


    private boolean isLeftColumns(RecyclerView parent, int itemPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, itemPosition}, this, changeQuickRedirect, false, 37138, new Class[]{RecyclerView.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean flag = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            // For span count 3 this marks positions 0, 3, 6, under the same one-span assumption.
            if (spanCount != 0 && itemPosition % spanCount == 0) {
                flag = true;
            }
        }
        return flag;
    }


    private boolean isTopRow(RecyclerView parent, int itemPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, itemPosition}, this, changeQuickRedirect, false, 37140, new Class[]{RecyclerView.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean flag = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = ((GridLayoutManager) layoutManager);
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            // getSpanGroupIndex honours per-item span sizes, and group 0 is the first row.
            int groupIndex = spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount);
            if (groupIndex == 0) {
                flag = true;
            }

        }
        return flag;
    }

    /**
     * 判断这个 item 是否在最下面一行
     */
    private boolean isBottomRow(RecyclerView parent, int itemPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, itemPosition}, this, changeQuickRedirect, false, 37141, new Class[]{RecyclerView.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean flag = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = ((GridLayoutManager) layoutManager);
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int itemCount = gridLayoutManager.getItemCount();
            int groupIndex = spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount);
            int rows = 0;
            if (0 != spanCount) {
                // Row count is the ceiling of items over spans: 7 items in 3 columns gives 7/3 =
                // 2, and 6 < 7 bumps it to 3, so items in group 2 are the last row.
                rows = itemCount / spanCount;
                if (spanCount * rows < itemCount) {
                    rows++;
                }
                if (groupIndex == rows - 1) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 37142, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        int space = mHorizontalSpace;
        int verticalSpace = mVerticalSpace;
        int itemPosition = parent.getChildAdapterPosition(view);
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The cast requires a GridLayoutManager.
        final int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        // Column comes from position modulo span count, so it ignores items that span several
        // columns.
        int column = itemPosition % spanCount;

        // With space 10 and 3 columns: column 0 gets left 0 and right 7, column 1 gets left 3 and
        // right 4, and column 2 gets left 6 and right 0, so each gap is 7+3 or 4+6, i.e. 10.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Leaving bottom at zero for the last row keeps the grid's trailing edge flush.
        if (!isBottomRow(parent, itemPosition)) {
            outRect.bottom = verticalSpace;
        }

    }
}
