/*
 * Decorates the bill list so the first and last rows get a 15dp band below them and the rows in
 * between a 0.5dp gap. getItemOffsets reserves the space, and onDraw fills the 15dp bands with one
 * color. Both read the item count from the owning fragment's adapter and add no decoration while
 * it is null.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DensityUtils;

class BillItemDecoration extends RecyclerView.ItemDecoration {
    final BillListFragment owner;

    BillItemDecoration(BillListFragment owner) {
        this.owner = owner;
        // keep a reference to the hackdex Hack class
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (owner.adapter == null) {
            super.onDraw(c, parent, state);
            return;
        }
        int childCount = parent.getChildCount();
        // i indexes attached children, so i == 0 is the topmost laid-out child. The band follows
        // each child's layout position, as getItemOffsets does.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildLayoutPosition(child);
            if (position == 0 || owner.adapter.getItemCount() - 1 == position) {
                Paint p = new Paint();
                p.setColor(parent.getResources().getColor(R.color.c0));
                // The band starts at the row's bottom plus its bottom padding and runs from the
                // left edge to the row's right edge plus its right padding.
                int top = child.getBottom() + child.getPaddingBottom();
                int right = child.getRight() + child.getPaddingRight();
                int bottom = top + DensityUtils.dpToPx(15f);
                c.drawRect(new Rect(0, top, right, bottom), p);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (owner.adapter == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int position = parent.getChildLayoutPosition(view);
        // With 5 items, positions 0 and 4 get 15dp and positions 1 to 3 get 0.5dp. A position
        // outside the range, such as -1 for a view without a layout position, gets 0. A single
        // item is both first and last, so it gets 15dp.
        outRect.set(0, 0, 0, position == 0 || owner.adapter.getItemCount() - 1 == position ? DensityUtils.dpToPx(15f) : (position > 0 && position < owner.adapter.getItemCount() ? DensityUtils.dpToPx(0.5f) : 0));
    }
}
