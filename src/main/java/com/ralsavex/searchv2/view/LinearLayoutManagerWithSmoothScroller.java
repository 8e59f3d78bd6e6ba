/*
 * LinearLayoutManager whose smooth scrolls use a LinearSmoothScroller that snaps the target item
 * to the start edge vertically, i.e. aligns it to the top. The manager computes the scroll
 * direction itself.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

/**平滑滚动时将目标项对齐到顶部的LinearLayoutManager*/
public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
 
    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
 
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for every call, since a SmoothScroller is started for a single
        // target.
        RecyclerView.SmoothScroller smoothScroller = new LinearLayoutManagerWithSmoothScroller.PositionSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
 
    /**
     * Inner, non-static class so it can call the enclosing manager's
     * computeScrollVectorForPosition.
     */
    private class PositionSmoothScroller extends LinearSmoothScroller {
        PositionSmoothScroller(Context context) {
            super(context);
        }
 
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // The manager derives the direction from the target's position relative to its first
            // child and from reverse layout.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }
 
        @Override
        protected int getVerticalSnapPreference() {
            // -1 is LinearSmoothScroller.SNAP_TO_START, so vertical scrolls end with the item's
            // top aligned to the list's top; horizontal snapping keeps the default.
            return -1;
        }
    }
}
