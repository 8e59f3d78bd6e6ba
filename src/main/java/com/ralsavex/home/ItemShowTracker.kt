/*
 * Reports each adapter position of a RecyclerView once through onShow, when that position's view
 * is visible past a percentage threshold in both height and width. A boolean array indexed by
 * adapter position records which positions have already been reported. The data observer keeps the
 * array aligned with inserts, removals, moves and changes, and posts a recheck after each one.
 * Scroll callbacks and one post from init call reportVisibleItems, which gets the visible range
 * from the layout manager and tests each position not yet reported. When ready is true, a detached
 * view's flag is cleared so it can be reported again.
 */
package com.ralsavex.home

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.util.LegoUtils2

/**
 * @description RV当前显示Item的曝光埋点, 滑动时即判断曝光
 */
class ItemShowTracker(
    private val recyclerView: RecyclerView,
    private val onShow: (Int) -> Unit,
) : RecyclerView.OnScrollListener() {

    /**
     * 为true时, Item移出屏幕后可再次曝光
     */
    var ready = false
    /**
     * True means onShow has already fired for that position, so it is skipped until the flag is
     * cleared or the array is rebuilt.
     */
    private var shownFlags = booleanArrayOf()
    /**
     * True only while in SCROLL_STATE_DRAGGING. onScrolled reads it, so a fling after the finger
     * lifts is not checked until the list goes idle.
     */
    private var isDragging = false

    /**
     * 默认visible大于50%才算曝光
     */
    var thresholdProvider: ((Int) -> Int?)? = null

    /**
     * 默认曝光阈值(百分比)
     */
    var defaultThreshold: Int = 50

    /**
     * 为false时, 每次滚动都判断是否曝光.
     * 为true时, 仅在手指拖动滚动和停止滚动时判断.
     */
    var alwaysCheck = true

    init {
        recyclerView.addOnScrollListener(this)
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                if (ready) {
                    // A layout position can be NO_POSITION (-1) or lie past a stale array, so the
                    // bounds check keeps the write inside the array.
                    val pos = recyclerView.getChildLayoutPosition(view)
                    if (pos >= 0 && pos <= shownFlags.size - 1) {
                        shownFlags[pos] = false
                    }
                }
            }
        })
        // The observer is only attached if an adapter is set when the tracker is built. The array
        // is sized from that adapter, and with none it is empty, so every position fails the
        // bounds check in reportVisibleItems.
        recyclerView.adapter?.registerAdapterDataObserver(DataObserver())
            ?: LegoUtils2.trace("ItemShowTracker", "getAdapterFail")
        shownFlags = BooleanArray(recyclerView.adapter?.itemCount ?: 0)
        // Posting delays the first check until after layout, when views exist and have measured
        // sizes.
        recyclerView.post(::reportVisibleItems)
    }

    inner class DataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // The whole array is rebuilt to the new item count, which clears every flag. The range
            // call then posts the recheck.
            shownFlags = BooleanArray(recyclerView.adapter?.itemCount ?: 0)
            onItemRangeChanged(0, shownFlags.size)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            try {
                // If the range runs past the array, the exception path rebuilds the array at the
                // adapter's count, so every earlier report is forgotten.
                shownFlags.fill(false, positionStart, positionStart + itemCount)
            } catch (e: Exception) {
                shownFlags = BooleanArray(recyclerView.adapter?.itemCount ?: 0)
                LegoUtils2.sendTrace("ItemShowTracker", "Exception", hashMapOf("type" to "onItemRangeChanged", "message" to e.message))
            }
            recyclerView.post(::reportVisibleItems)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            try {
                // Example: with size 5, inserting 2 at 1 gives size 7. Slot 0 is copied to 0 and
                // old slots 1 to 4 go to 3 to 6, leaving new slots 1 and 2 false.
                val newFlags = BooleanArray(shownFlags.size + itemCount)
                shownFlags.copyInto(newFlags, 0, 0, positionStart)
                shownFlags.copyInto(newFlags, positionStart + itemCount, positionStart, shownFlags.size)
                shownFlags = newFlags
            } catch (e: Exception) {
                shownFlags = BooleanArray(recyclerView.adapter?.itemCount ?: 0)
                LegoUtils2.sendTrace("ItemShowTracker", "Exception", hashMapOf("type" to "onItemRangeInserted", "message" to e.message))
            }
            recyclerView.post(::reportVisibleItems)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (fromPosition == toPosition) return
            try {
                var start = fromPosition
                // The step is +1 or -1 depending on direction. Swapping each neighbour in turn
                // carries the moved flag along. Example: moving 1 to 4 swaps (1,2), (2,3), (3,4),
                // so the old flag of 1 ends at 4 and old slots 2 to 4 shift down one.
                for (next in IntProgression.fromClosedRange(fromPosition, toPosition, toPosition.compareTo(fromPosition))) {
                    if (next == fromPosition) continue
                    val edge = shownFlags[start]
                    shownFlags[start] = shownFlags[next]
                    shownFlags[next] = edge
                    start = next
                }
            } catch (e: Exception) {
                shownFlags = BooleanArray(recyclerView.adapter?.itemCount ?: 0)
                LegoUtils2.sendTrace("ItemShowTracker", "Exception", hashMapOf("type" to "onItemRangeMoved", "message" to e.message))
            }
            recyclerView.post(::reportVisibleItems)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            try {
                // Example: with size 7, removing 2 at 1 gives size 5. Slot 0 is kept and old slots
                // 3 to 6 are copied to 1 to 4.
                val newFlags = BooleanArray(shownFlags.size - itemCount)
                shownFlags.copyInto(newFlags, 0, 0, positionStart)
                shownFlags.copyInto(newFlags, positionStart, positionStart + itemCount, shownFlags.size)
                shownFlags = newFlags
            } catch (e: Exception) {
                shownFlags = BooleanArray(recyclerView.adapter?.itemCount ?: 0)
                LegoUtils2.sendTrace("ItemShowTracker", "Exception", hashMapOf("type" to "onItemRangeRemoved", "message" to e.message))
            }
            recyclerView.post(::reportVisibleItems)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        isDragging = newState == RecyclerView.SCROLL_STATE_DRAGGING
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Checking on idle catches items where a fling or programmatic scroll came to rest.
            reportVisibleItems()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!alwaysCheck || isDragging) {
            reportVisibleItems()
        }
    }

    fun reportVisibleItems() {
        val manager = recyclerView.layoutManager ?: return
        val result = findFirstAndLast(manager)
        (result.first..result.second)
            .forEach {
                // For an unsupported layout manager the range is -1..-1, which fails this check,
                // so nothing is reported.
                if (it >= 0 && it <= shownFlags.size - 1 && !shownFlags[it]) {
                    // The view may be null if it is not laid out. isVisible returns false for
                    // null, so the position stays unreported.
                    val itemView = manager.findViewByPosition(it)
                    val threshold = thresholdProvider?.invoke(it) ?: defaultThreshold
                    if (itemView.isVisible(threshold)) {
                        shownFlags[it] = true
                        onShow(it)
                    }
                }
            }
    }

    private fun findFirstAndLast(layoutManager: RecyclerView.LayoutManager): Pair<Int, Int> {
        return if (layoutManager is LinearLayoutManager) {
            layoutManager.findFirstVisibleItemPosition() to layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is GridLayoutManager) {
            layoutManager.findFirstVisibleItemPosition() to layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // Each span reports its own first and last positions. The lowest first and highest
            // last are taken, so spans [3,8] and [4,9] give 3..9.
            val firstPositions = IntArray(layoutManager.spanCount)
            val lastPositions = IntArray(layoutManager.spanCount)
            layoutManager.findFirstVisibleItemPositions(firstPositions)
            layoutManager.findLastVisibleItemPositions(lastPositions)
            var firstPos = firstPositions[0]
            var lastPos = lastPositions[0]
            for (index in 1 until layoutManager.spanCount) {
                if (firstPos > firstPositions[index]) {
                    firstPos = firstPositions[index]
                }
            }
            for (index in 1 until layoutManager.spanCount) {
                if (lastPos < lastPositions[index]) {
                    lastPos = lastPositions[index]
                }
            }
            firstPos to lastPos
        } else {
            -1 to -1
        }
    }

    /**
     * @param threshold 曝光阈值 0-100
     */
    private fun View?.isVisible(threshold: Int): Boolean {
        return this?.run {
            val rect = Rect()
            // getLocalVisibleRect is false when the view is wholly clipped. The comparison is
            // strict, so a view 200 high with 100 visible is exactly 50 percent and fails a
            // threshold of 50, while 120 visible passes.
            getLocalVisibleRect(rect) &&
            (rect.bottom - rect.top) / this.measuredHeight.toDouble() * 100.0 > threshold &&
            (rect.right - rect.left) / this.measuredWidth.toDouble() * 100.0 > threshold
        } ?: false
    }
}
