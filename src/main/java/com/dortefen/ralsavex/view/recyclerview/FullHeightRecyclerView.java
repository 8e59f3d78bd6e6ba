package com.dortefen.ralsavex.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView for use inside a scrolling parent: it measures all its rows, so its height is the
 * height of the whole list and the parent does the scrolling.
 */
public class FullHeightRecyclerView extends RecyclerView {

    public FullHeightRecyclerView(Context context) {
        this(context, null);
    }

    public FullHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // An unbounded height makes the layout manager lay out every row.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
