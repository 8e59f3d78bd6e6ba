/*
 * Computes per-item offsets so that a RecyclerView grid gets equal gaps between columns and
 * between rows. The constructor fixes the column count, the gap size and whether outer edges get a
 * gap, and getItemOffsets applies them to each child from its position.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must be positive, because getItemOffsets uses it as both divisor and modulus; zero throws
     * ArithmeticException.
     */
    private int columns;
    private int spacing;
    private boolean includeEdge;

    /**
     * 构造函数
     *
     * @param columns     RecyclerView的列数
     * @param spacing     分割线宽度
     * @param includeEdge 分割线是否包含边缘
     */
    public GridSpacingItemDecoration(int columns, int spacing, boolean includeEdge) {
        this.columns = columns;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        // 引用Hack类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取view的位置
        int position = parent.getChildAdapterPosition(view);
        // The adapter position can be unknown while the data is changing, so the layout position
        // is tried next; if both are unknown, outRect is left untouched.
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view);
        }
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        //item所在的列
        int column = position % columns;

        // With edges, a column's right share plus the next column's left share add up to spacing.
        // For example, 3 columns and spacing 30 give left/right pairs of 30/10, 20/20 and 10/30,
        // so every gap, the outer ones included, is 30.
        if (includeEdge) {
            //左边距 = spacing - spacing*column/columns
            outRect.left = spacing - column * spacing / columns;
            //右边距 = (column + 1)*spacing/columns
            outRect.right = (column + 1) * spacing / columns;

            //判断行，第一行添加top
            if (position < columns) {
                outRect.top = spacing;
            }
            //最后实现每个item的bottom
            outRect.bottom = spacing;
        } else {
            //左边距 = column*spacing/columns
            outRect.left = column * spacing / columns;
            //右边距 = spacing - (column + 1) * spacing/columns
            outRect.right = spacing - (column + 1) * spacing / columns;
            // Without edges the outer sides get 0 and only rows after the first get a top gap.
            // With 3 columns and spacing 30 the pairs are 0/20, 10/10 and 20/0.
            if (position >= columns) {
                outRect.top = spacing;
            }
        }

    }
}
