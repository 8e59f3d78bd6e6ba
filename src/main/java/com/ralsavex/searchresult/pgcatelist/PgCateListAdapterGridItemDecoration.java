/*
 * Adds spacing to single-span rows of a GridLayoutManager list: the left column gets a 24dp outer
 * edge and 6dp toward the middle, the right column 6dp toward the middle and a 12dp outer edge, so
 * the columns sit 12dp apart. Each such row gets 8dp below, and adapter positions 0 and 1 also get
 * 10dp above.
 */
package com.ralsavex.searchresult.pgcatelist;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.util.common.AppUtils;

public class PgCateListAdapterGridItemDecoration extends RecyclerView.ItemDecoration {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 网格样式下的左间距
     */
    private static final int EDGE_LEFT = AppUtils.getDisplayUtil().dpToPx(24.f);
    /**
     * 网格样式下的右间距
     */
    private static final int DP12 = AppUtils.getDisplayUtil().dpToPx(12.f);
    private static final int DP6 = AppUtils.getDisplayUtil().dpToPx(6.f);

    /**
     * 条目上下间距
     */
    private static final int SPACE_BOTTOM = AppUtils.getDisplayUtil().dpToPx(8.f);
    private static final int SPACE_TOP = AppUtils.getDisplayUtil().dpToPx(10.f);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 53402, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        final int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position (-1) gets no offsets.
        if (-1 == position) {
            return;
        }
        // The cast is unchecked, so the RecyclerView must use a GridLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        final GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int spanSize = spanSizeLookup.getSpanSize(position);
        // Rows spanning more than one column go to the base class, which sets all offsets to zero.
        if (spanSize != 1) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        final int spanIdx = spanSizeLookup.getSpanIndex(position, layoutManager.getSpanCount());

        // 前两个条目需要额外的上间距
        boolean isTopItem = (position == 0) || (position == 1);
        if (isTopItem) {
            outRect.top = SPACE_TOP;
        }
        outRect.bottom = SPACE_BOTTOM;

        // A span index above 1 gets no side offsets.
        if (spanIdx == 0) {
            // 网格左间距
            outRect.left = EDGE_LEFT;
            // 中间间距
            outRect.right = DP6;
        } else if (spanIdx == 1) {
            // 中间间距
            outRect.left = DP6;
            // 网格右间距
            outRect.right = DP12;
        }
    }
}
