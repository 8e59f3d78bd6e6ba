/*
 * A list view placed inside a PullToRefreshSwipeMenuListView container. It catches
 * IndexOutOfBoundsException during drawing and touch dispatch. It adds the container's loading
 * footer once, before the first adapter is passed on. Public empty-view calls go to the container,
 * and setEmptyViewInternal gives a separate path to the ListView's own empty-view handling.
 */
package com.dortefen.ralsavex.components.pulltorefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;

import com.dortefen.ralsavex.components.swipemenulistview.SwipeAdapter;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.ralsavex.uilib.pulltorefresh.EmptyViewMethodAccessor;

public class PullToRefreshSwipeMenuListView$InternalListView extends SwipeMenuListView implements EmptyViewMethodAccessor {
    /**
     * Set once the footer has been added, so repeated setAdapter calls don't add it again; it
     * stays false while the container's footer frame is null.
     */
    private boolean mAddedLvFooter = false;
    final PullToRefreshSwipeMenuListView pullToRefreshView;

    public PullToRefreshSwipeMenuListView$InternalListView(PullToRefreshSwipeMenuListView pullToRefreshView, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pullToRefreshView = pullToRefreshView;
        Class localClass = Hack.class;
    }

    protected void dispatchDraw(Canvas canvas) {
        try {
            super.dispatchDraw(canvas);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean flag = false;
        try {
            flag = super.dispatchTouchEvent(ev);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return flag;
    }

    public void setAdapter(ListAdapter adapter) {
        // The footer is added before the adapter is passed on, with null data and isSelectable
        // false, so tapping it selects nothing.
        if (this.pullToRefreshView.mLvFooterLoadingFrame != null && !this.mAddedLvFooter) {
            addFooterView(this.pullToRefreshView.mLvFooterLoadingFrame, null, false);
            this.mAddedLvFooter = true;
        }
        // The cast makes Java pick the most specific parent setAdapter overload that accepts a
        // SwipeAdapter; any other adapter goes to the ListAdapter version.
        if (adapter instanceof SwipeAdapter) {
            super.setAdapter((SwipeAdapter) adapter);
        } else {
            super.setAdapter(adapter);
        }
    }

    public void setEmptyView(View emptyView) {
        this.pullToRefreshView.setEmptyView(emptyView);
    }

    public void setEmptyViewInternal(View emptyView) {
        super.setEmptyView(emptyView);
    }
}
