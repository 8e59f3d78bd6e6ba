/*
 * Separates groups in the fragment's list. getItemOffsets adds a 0.5dp gap above each item that
 * isSectionStart accepts, and a gap below each item that isSectionEnd accepts. onDraw then paints
 * white over the left 46dp of each top gap, so the divider line starts after that indent. Both
 * methods read section boundaries from fragment.adapter and apply no decoration while it is null.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.utils.DensityUtils;

/**
 * 自定义item分割装饰器
 */
/* package */class GroupDividerDecoration extends RecyclerView.ItemDecoration {
    final MyselfFragment fragment;

    /* package */ GroupDividerDecoration(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without an adapter no boundaries can be computed, so only the default drawing runs.
        if (fragment.adapter == null) {
            super.onDraw(c, parent, state);
        } else {
            // 统计view数
            int viewCount = parent.getChildCount();
            int itemCount = fragment.adapter.getItemCount();
            // 遮挡块的高度
            final int SEPARATOR_COOR = DensityUtils.dipToPx(0.5f);
            // 在分组开始处绘制遮挡块
            for (int i = 0; i < viewCount && i < itemCount; i++) {
                View view = parent.getChildAt(i);
                   if (view != null) {
                    int position = parent.getChildAdapterPosition(view);
                    // -1 is the no-position value RecyclerView returns for a view that has no
                    // adapter position, such as one being removed; such views are skipped.
                    if (-1 != position && isSectionStart(position)) {
                        // 遮挡块的宽度
                        final int SEPARATOR_INDENT = DensityUtils.dipToPx(46f);
                        Paint paint = new Paint();
                        paint.setColor(Color.WHITE);
                        // The rectangle runs from x 0 to 46dp and covers the 0.5dp strip just
                        // above the view, which is the top offset getItemOffsets gave it.
                        Rect rect = new Rect(0, view.getTop() - SEPARATOR_COOR,
                                SEPARATOR_INDENT, view.getTop());

                        c.drawRect(rect, paint);
                    }
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (fragment.adapter == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            int position = parent.getChildAdapterPosition(view);
            if (-1 != position) {
                // With 10 items, a section-end item at position 9 gets a 40dp bottom gap and one
                // at position 4 gets 15dp. Position 5, whose predecessor is a section end, gets no
                // top gap.
                outRect.set(0, isSectionStart(position) ?
                        DensityUtils.dipToPx(0.5f) : 0, 0, isSectionEnd(position) ?
                        position == fragment.adapter.getItemCount()
                                - 1 ? DensityUtils.dipToPx(40) : DensityUtils.dipToPx(15)
                        : 0);
            }
        }

    }

    /**
     * 判断该位置是否为分组内的非首项
     */
    private boolean isSectionStart(int viewPosition) {
        // Positions 0 and 1 never qualify. For position 5 the result is true only when position 4
        // is not a section end.
        return viewPosition > 1 ? !isSectionEnd(viewPosition - 1) : false;
    }

    private boolean isSectionEnd(int viewPosition) {

        if (fragment.adapter == null) {
            return false;
        } else {
            // The adapter's isMenuVisible result is what marks the end of a group.
            return fragment.adapter.isMenuVisible(viewPosition);
        }
    }
}
