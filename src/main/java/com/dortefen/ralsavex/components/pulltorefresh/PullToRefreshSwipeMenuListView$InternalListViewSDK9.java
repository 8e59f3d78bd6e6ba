/*
 * An API level 9 variant of the internal list, the level at which overScrollBy exists. It runs the
 * normal overscroll first, then passes the horizontal and vertical deltas, scroll positions and
 * touch flag, with the container, to OverScrollHelper.
 */
package com.dortefen.ralsavex.components.pulltorefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import app.pulltorefresh.ui.OverScrollHelper;
import com.dortefen.ralsavex.hackdex.Hack;

@TargetApi(9)
final class PullToRefreshSwipeMenuListView$InternalListViewSDK9 extends PullToRefreshSwipeMenuListView$InternalListView {
    /**
     * Holds the same container that was passed to the parent constructor.
     */
    final PullToRefreshSwipeMenuListView pullToRefreshView;

    public PullToRefreshSwipeMenuListView$InternalListViewSDK9(PullToRefreshSwipeMenuListView pullToRefreshView, Context context, AttributeSet attrs) {
        super(pullToRefreshView, context, attrs);
        this.pullToRefreshView = pullToRefreshView;
        Class localClass = Hack.class;
    }

    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // The list's own overscroll runs first, and its result is returned unchanged; the helper
        // call after it only adds the container's response.
        boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        OverScrollHelper.applyOverScrollDelta(this.pullToRefreshView, deltaX, scrollX, deltaY, scrollY, isTouchEvent);
        return returnValue;
    }
}
