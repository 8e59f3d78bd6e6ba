/*
 * Snaps a horizontally scrolling RecyclerView so that the chosen item lines up with the list's
 * start edge. findSnapView chooses the first visible item when at least half of it shows, and
 * otherwise the item one row or column further on. calculateDistanceToFinalSnap then returns the
 * horizontal offset from that item's start to the padded start. Both methods share one lazily
 * created OrientationHelper. Layout managers that can't scroll horizontally get no snap view and a
 * zero horizontal distance.
 */
package com.ralsavex.home.mango.utils

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class StartSnapHelper: LinearSnapHelper() {
    /**
     * Created on first use and then kept, so it stays bound to the first layout manager it was
     * given.
     */
    private var mHorizontalHelper: OrientationHelper? = null;
    private fun distanceToStart(layoutManager: RecyclerView.LayoutManager, targetView: View): Int {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        // An item starting at 40 with 16 start padding yields 24, scrolling it forward to the
        // edge.
        return mHorizontalHelper!!.getDecoratedStart(targetView) - mHorizontalHelper!!.startAfterPadding
    }

    private fun findStartView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is LinearLayoutManager) return null
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        val helper: OrientationHelper = mHorizontalHelper ?: return null
        val firstVisiblePos: Int = layoutManager.findFirstVisibleItemPosition()
        if (firstVisiblePos == RecyclerView.NO_POSITION) return null
        val lastVisiblePos: Int = layoutManager.findLastVisibleItemPosition()
        val count = if(layoutManager is GridLayoutManager) layoutManager.spanCount else 1
        // No snap once the last row is visible. With 20 items and 2 spans, a last visible position
        // of 18 already stops snapping.
        if (lastVisiblePos == RecyclerView.NO_POSITION || lastVisiblePos >= layoutManager.getItemCount() - count) {
            return null
        }
        var startView: View? = layoutManager.findViewByPosition(firstVisiblePos)
        // For a 200-wide item, an end at 120 keeps it, while an end at 80 moves on to the next
        // item.
        if (helper.getDecoratedEnd(startView) >=
                helper.getDecoratedMeasurement(startView) / 2
            && helper.getDecoratedEnd(startView) > 0
        ) {
            return startView
        } else {
            // Adding the span count reaches the next column of a grid. If that view isn't laid
            // out, the first view is kept.
            layoutManager.findViewByPosition(firstVisiblePos + count)
                ?.let {
                    startView = it
                }
            return startView
        }
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(layoutManager, targetView)
        } else {
            out[0] = 0
        }
        // The vertical distance is always zero.
        out[1] = 0
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager.canScrollHorizontally()) {
            findStartView(layoutManager)
        } else {
            null
        }
    }

}
