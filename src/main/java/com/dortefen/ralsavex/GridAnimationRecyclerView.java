/*
 * Restricts a RecyclerView subclass to grid layouts and gives GridLayoutAnimationController the
 * row and column of each child, so grid layout animations can run on it. setLayoutManager rejects
 * any other manager, and attachLayoutAnimationParameters derives positions from the span count,
 * falling back to the base behaviour when no adapter or grid manager is set.
 */
package com.dortefen.ralsavex;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

public class GridAnimationRecyclerView extends com.dortefen.ralsavex.components.ZZRecyclerView {

    public GridAnimationRecyclerView(Context context) {
        super(context);
    }

    public GridAnimationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridAnimationRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        // null also fails this check, so the layout manager can't be cleared through this method.
        if (!(layout instanceof GridLayoutManager)) {
            throw new ClassCastException("You should only use a GridLayoutManager with " +
                    "GridAnimationRecyclerView.");
        }
        super.setLayoutManager(layout);
    }

    @Override
    protected void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params, int index, int count) {
        if (getAdapter() != null && getLayoutManager() instanceof GridLayoutManager) {

            GridLayoutAnimationController.AnimationParameters animationParams =
                    (GridLayoutAnimationController.AnimationParameters)
                            params.layoutAnimationParameters;

            // Parameters already attached to the child are reused and only filled in again.
            if (animationParams == null) {
                animationParams = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = animationParams;
            }

            final int columns = ((GridLayoutManager)getLayoutManager()).getSpanCount();
            animationParams.count = count;
            animationParams.index = index;
            animationParams.columnsCount = columns;
            // A partial last row counts as a row.
            animationParams.rowsCount = (count + columns - 1) / columns;

            // Positions are counted from the last child, so the final row is always full and any
            // partial row sits at the top, right-aligned: with count 7 and 3 columns, index 6 gets
            // row 2, column 2, and index 0 gets row 0, column 2.
            final int invertedIndex = count - 1 - index;
            animationParams.column = columns - 1 - (invertedIndex % columns);
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns;

        } else {
            super.attachLayoutAnimationParameters(child, params, index, count);
        }
    }

}
