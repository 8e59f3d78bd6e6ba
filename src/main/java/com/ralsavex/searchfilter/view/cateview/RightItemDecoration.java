/*
 * Computes spacing for cells of a RecyclerView laid out by a GridLayoutManager. Every item gets a
 * top gap, and single-span items get horizontal gaps that depend on their column. Items in the
 * final row also get a larger bottom gap. Items spanning more than one column get gaps on both
 * sides and never a bottom gap, and any other layout manager leaves the offsets untouched.
 */
package com.ralsavex.searchfilter.view.cateview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * 右侧内容布局装饰器
 */
public class RightItemDecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The gaps are converted from dp to pixels once, when the class is loaded.
     */
    public static final int HORIZONTAL_GAP = UtilExport.MATH.dp2px(6.0F);
    public static final int TOP_GAP = UtilExport.MATH.dp2px(12.0F);
    public static final int BOTTOM_GAP = UtilExport.MATH.dp2px(24.0F);
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 61133, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) layoutManager;
        int spanCount = manager.getSpanCount();
        GridLayoutManager.LayoutParams gridLayoutParams = (GridLayoutManager.LayoutParams) layoutParams;
        int spanIndex = gridLayoutParams.getSpanIndex();
        boolean setBottomGap = false;
        if (gridLayoutParams.getSpanSize() == 1) {
            if (spanIndex == 0) {
                // 第一列
                outRect.set(0, TOP_GAP, HORIZONTAL_GAP, 0);
            } else if (spanIndex == spanCount - 1) {
                // 最后一列
                outRect.set(HORIZONTAL_GAP, TOP_GAP, 0, 0);
            } else {
                outRect.set(HORIZONTAL_GAP, TOP_GAP, HORIZONTAL_GAP, 0);
            }
            // A view with no adapter position (-1) keeps its horizontal and top gaps but skips the
            // bottom-gap check.
            final int position = parent.getChildAdapterPosition(view);
            if (-1 == position) {
                return;
            }
            final int itemCount = state.getItemCount();
            // 设置底部间距
            final int lastRows = itemCount - position - 1;

            if (lastRows < spanCount) {
                // lastRows counts the items after this one, not rows, so it is compared with the
                // last item's span index. Take spanCount 3 and 8 one-span items: item 7 sits in
                // span 1. Positions 6 and 7 (1 and 0 items after) get the bottom gap, while
                // position 5 (2 after) does not.
                int lastIndex = manager.getSpanSizeLookup().getSpanIndex(itemCount - 1, spanCount);
                if (lastRows <= lastIndex) {
                    setBottomGap = true;
                }
            }
            if (setBottomGap) {
                outRect.bottom = BOTTOM_GAP;
            }
        } else {
            outRect.set(HORIZONTAL_GAP, TOP_GAP, HORIZONTAL_GAP, 0);
        }
    }
}
