/*
 * Adds spacing around half-width grid cells and leaves full-width rows at the default offsets. The
 * offsets depend on the cell's column, taken from the layout's span-size lookup, and on whether
 * the cell is at one of the first two positions.
 */
package com.ralsavex.searchfilter.view.drawer.allcate;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.ralsavex.module.coreutils.impl.UtilExport;

public class PgCateListAdapterGridItemDecoration extends RecyclerView.ItemDecoration {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pixel sizes are computed once from dp values when the class loads.
     */
    public static final int outerLeftSpacing = UtilExport.MATH.dp2px(24.0F);
    public static final int rightSpacing = UtilExport.MATH.dp2px(12.0F);
    public static final int innerSpacing = UtilExport.MATH.dp2px(6.0F);
    public static final int bottomSpacing = UtilExport.MATH.dp2px(8.0F);
    public static final int topSpacing = UtilExport.MATH.dp2px(10.0F);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 61416, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        int childPosition = parent.getChildAdapterPosition(view);
        if (RecyclerView.NO_POSITION == childPosition) {
            return;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        int childSpanSize = spanSizeLookup.getSpanSize(childPosition);
        // Only cells with span size 1 sit two per row; any other size falls back to the default,
        // zero offsets.
        if (childSpanSize != 1) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        int childSpanIndex = spanSizeLookup.getSpanIndex(childPosition, gridLayoutManager.getSpanCount());
        // Positions 0 and 1 get top spacing only when they are half-width, because full-width
        // cells have already returned.
        if (0 == childPosition || 1 == childPosition) {
            outRect.top = topSpacing;
        }
        outRect.bottom = bottomSpacing;
        // Left column gets 24 dp outside and 6 dp toward the middle, right column 6 dp toward the
        // middle and 12 dp outside, which leaves a 12 dp gap between the two cells.
        if (0 == childSpanIndex) {
            outRect.left = outerLeftSpacing;
            outRect.right = innerSpacing;
        } else if (1 == childSpanIndex) {
            outRect.left = innerSpacing;
            outRect.right = rightSpacing;
        }
    }

}
