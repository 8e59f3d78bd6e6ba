/*
 * A grid layout manager whose smooth scroll brings the target item to the top of the list. It
 * supplies its own LinearSmoothScroller, which asks this manager for the scroll direction and
 * snaps vertically to the start.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GridLayoutManagerWithSmoothScroller extends GridLayoutManager {

    public static ChangeQuickRedirect changeQuickRedirect;

    public GridLayoutManagerWithSmoothScroller(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if(PatchProxy.proxy(new Object[]{recyclerView, state,new Integer(position)}, this, changeQuickRedirect, false, 53734, new Class[]{RecyclerView.class, RecyclerView.State.class,Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        // Builds a new scroller on each call, using the RecyclerView's context. The target
        // position must be set before startSmoothScroll, which also stops any smooth scroll
        // already running.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * 滚动到目标位置时将其对齐到顶部
     */
    public class TopSnappedSmoothScroller extends LinearSmoothScroller {

        public static ChangeQuickRedirect changeQuickRedirect;

        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(targetPosition)}, this, changeQuickRedirect, false, 53735, new Class[]{Integer.TYPE}, PointF.class);
            if(result.isSupported){
                return (PointF) result.result;
            }
            // Delegates to the outer GridLayoutManager, which works out the direction from the
            // target's place relative to the items on screen; this is why the scroller is an inner
            // class.
            return GridLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        /**
         * Aligns the target's top with the list's top, so scrolling to item 20 ends with it first
         * on screen, unless the list cannot scroll any further.
         */
        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

    }
}
