/*
 * Adds spacing around each child of the right-hand grid, using the span data that
 * GridLayoutManager keeps in each child's layout params. Every grid child gets topSpacing above
 * it, and its horizontal gaps depend on which column it sits in.
 */
package com.ralsavex.searchfilter.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 右侧列表item的间距：上方为topSpacing，左右两列之间为sideSpacing
 */
public class ItemHorizontalPaddingDecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 60908, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, void.class).isSupported) {
            return;
        }
        // Children whose params are null, or are not grid params, keep whatever offsets outRect
        // already holds.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        if (layoutParams instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams gridLayoutParams = (GridLayoutManager.LayoutParams) layoutParams;
            int spanIndex = gridLayoutParams.getSpanIndex();
            int spanSize = gridLayoutParams.getSpanSize();
            // With 2 spans, a one-span item sits at span index 0 or 1 and gets sideSpacing only on
            // its inner edge. The two columns are therefore separated by 6dp + 6dp = 12dp and sit
            // flush with the list edges.
            if (spanSize == 1) {
                if (spanIndex == 0) {
                    outRect.set(0, SearchCoreFilterItemViewModelMenuV2.topSpacing, SearchCoreFilterItemViewModelMenuV2.sideSpacing, 0);
                } else {
                    outRect.set(SearchCoreFilterItemViewModelMenuV2.sideSpacing, SearchCoreFilterItemViewModelMenuV2.topSpacing, 0, 0);
                }
            } else {
                // A full-row item, which is view type 1 through ItemDecorationSpanSizeLookup, is
                // inset by sideSpacing on both sides.
                outRect.set(SearchCoreFilterItemViewModelMenuV2.sideSpacing, SearchCoreFilterItemViewModelMenuV2.topSpacing, SearchCoreFilterItemViewModelMenuV2.sideSpacing, 0);
            }
        }
    }
}
