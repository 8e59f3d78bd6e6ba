/*
 * Sets row offsets for the help-center list. Every row gets zero offsets until the fragment's
 * adapter exists. After that, each row gets a 0.5dp bottom gap, and rows 0, 2, 8 and 10 also get a
 * 15dp top gap.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.utils.DensityUtils;

class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    final HelpCenterFragment fragment;

    SpacingItemDecoration(HelpCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (fragment.helpCenterAdapter == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            // Uses the layout position, so the gap follows the row's place in the list. For
            // example, position 8 gets 15dp above and 0.5dp below, and position 3 gets only 0.5dp
            // below.
            int position = parent.getChildLayoutPosition(view);
            int top = 0;
            switch (position) {
                case 0:
                case 2:
                case 8:
                case 10:
                    top = DensityUtils.dp2px(15.0F);
                    break;
            }
            outRect.set(0, top, 0, DensityUtils.dp2px(0.5f));
        }
    }
}
