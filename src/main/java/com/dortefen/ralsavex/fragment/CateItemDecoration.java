/*
 * Gives each cell of the three-column category grid a 12dp gap on its right and below it,
 * converted to pixels through DensityUtils, with no left or top offset.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.utils.DensityUtils;

class CateItemDecoration extends RecyclerView.ItemDecoration {
    final NearbyCateDialogFragment fragment;

    CateItemDecoration(NearbyCateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // position % 3 == 2 picks the third column of the grid, e.g. positions 2, 5 and 8.
        if (parent.getChildLayoutPosition(view) % 3 == 2) {
            outRect.set(0, 0, DensityUtils.dp2px(12.0f), DensityUtils.dp2px(12.0f));
        } else {
            outRect.set(0, 0, DensityUtils.dp2px(12.0f), DensityUtils.dp2px(12.0f));
        }
    }
}
