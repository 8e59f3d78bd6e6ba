/*
 * Tracks which adapter positions of a RecyclerView have been shown for at least a set fraction of
 * their size, and reports each position once to a listener. Scroll events and adapter changes
 * drive the inner ExposureRange, which reads the visible range from a linear or staggered layout
 * manager and raises the highest exposed position. reportExposure then sends the positions from
 * just after the previous report up to that highest one, skipping any already recorded in a
 * SparseIntArray. attachToRecyclerView sets the RecyclerView that range updates read, and reset
 * clears the recorded positions and range state so that everything can be reported again.
 */
package com.ralsavex.zpm.explosur

import android.graphics.Rect
import android.util.SparseIntArray
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.util.LinkedList

/**
 * 曝光帮助类
 */
class RecyclerViewExposureHelper1(
    itemExposurePercentage: Float, private val exposureListener: IRecyclerViewExposureHelper.OnRecyclerViewExposureListener
) : IRecyclerViewExposureHelper {

    /**
     * Out-of-range values are clamped, so 1.5 becomes 1 (the whole item must fit) and -0.2 becomes
     * 0 (the item's leading edge is enough).
     */
    private val itemExposurePercentage = itemExposurePercentage.coerceIn(0F, 1F)
    private val visibleRect = Rect()
    private lateinit var recyclerView: RecyclerView
    private val rangeCalculator = lazy { ExposureRange() }
    private val tracedArrayLazy = lazy { SparseIntArray() }
    /**
     * Starts true so the first onScrolled after attach, reset or a data change reports even
     * without the scroll reaching idle.
     */
    private var dirty = true
    private var attached = false

    override fun attachToRecyclerView(recyclerView: RecyclerView) {
        // A second call is ignored, so the helper stays bound to the first RecyclerView and its
        // listeners are not added twice.
        if (attached) return
        attached = true
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 停止滚动时遍历可见区域
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    rangeState.updateVisibleRange()
                    reportExposure()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                rangeState.updateVisibleRange()
                if (dirty) {
                    dirty = false
                    reportExposure()
                }
            }
        })

        // 数据刷新后重新计算曝光
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                dirty = true
                // Posting defers the range update and report until after this notification
                // returns, rather than running them inside it.
                recyclerView.post { rangeState.updateVisibleRange().let { reportExposure() } }
            }
        })
    }

    /**
     * The ExposureRange is created on first use; its updateVisibleRange reads the lateinit
     * recyclerView, so it needs attachToRecyclerView to have run first.
     */
    private val rangeState: ExposureRange get() = rangeCalculator.value

    private val tracedArray: SparseIntArray get() = tracedArrayLazy.value

    /**
     * 存储RecyclerView当前可见区间
     */
    private inner class ExposureRange {
        /**
         * visibleRange[0] 即是[firstVisible]
         * visibleRange[1] 即是[lastVisible]
         */
        val visibleRange = intArrayOf(0, 0)
        var orientation = RecyclerView.VERTICAL
        var firstPositions: IntArray? = null
        var lastPositions: IntArray? = null
        /**
         * Highest adapter position seen as exposed so far; it only grows until reset.
         */
        var lastExposed = RecyclerView.NO_POSITION
        /**
         * The value of lastExposed at the last report, used as the start point of the next report.
         */
        var previousExposed = RecyclerView.NO_POSITION

        fun updateVisibleRange() {
            // With any other layout manager, visibleRange keeps its previous values.
            when (val layoutMgr = recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    updateVisibleRange(layoutMgr)
                    orientation = layoutMgr.orientation
                }
                is StaggeredGridLayoutManager -> {
                    updateVisibleRange(layoutMgr)
                    orientation = layoutMgr.orientation
                }
            }
            // An empty list gives NO_POSITION (-1) as the first position, so no exposure is
            // checked.
            if (visibleRange[1] < visibleRange[0] || visibleRange[0] < 0) return
            updateLastExposed()
        }

        private fun updateVisibleRange(layoutMgr: LinearLayoutManager) {
            visibleRange[0] = layoutMgr.findFirstVisibleItemPosition()
            visibleRange[1] = layoutMgr.findLastVisibleItemPosition()
        }

        private fun updateVisibleRange(layoutMgr: StaggeredGridLayoutManager) {
            // The arrays are sized once from spanCount; reset nulls them so they are reallocated
            // if the span count changes.
            if (firstPositions == null) firstPositions = IntArray(layoutMgr.spanCount)
            if (lastPositions == null) lastPositions = IntArray(layoutMgr.spanCount)
            layoutMgr.findFirstVisibleItemPositions(firstPositions)
            layoutMgr.findLastVisibleItemPositions(lastPositions)
            visibleRange[0] = firstPositions!![0]
            visibleRange[1] = lastPositions!![0]
            // The minimum first position and maximum last position across all spans give the
            // range. An empty span's -1 is not taken as the first position.
            for (index in 1 until firstPositions!!.size) {
                val first = firstPositions!![index]
                if (first >= 0 && (visibleRange[0] < 0 || visibleRange[0] > first)) {
                    visibleRange[0] = first
                }
            }
            for (index in 1 until lastPositions!!.size) {
                if (visibleRange[1] < lastPositions!![index]) {
                    visibleRange[1] = lastPositions!![index]
                }
            }
        }

        private fun updateLastExposed() {
            visibleRect.setEmpty()
            recyclerView.getLocalVisibleRect(visibleRect)
            // Clips the visible area to the padded content, so an item under the bottom or end
            // padding does not count as shown.
            val exposureRight = minOf(visibleRect.right, recyclerView.width - recyclerView.paddingEnd)
            val exposureBottom = minOf(visibleRect.bottom, recyclerView.height - recyclerView.paddingBottom)
            for (pos in visibleRange[0]..visibleRange[1]) {
                // Positions without a laid-out holder are skipped.
                val holder = recyclerView.findViewHolderForAdapterPosition(pos) ?: continue
                val exposure: Boolean =
                    if (orientation == RecyclerView.VERTICAL) {
                        // (y + hContainer * percentage) <= hExposure
                        // y <= hExposure - hContainer * percentage
                        (holder.itemView.y + holder.itemView.measuredHeight * itemExposurePercentage).toInt() <= exposureBottom
                    } else {
                        // (x + wContainer * percentage) <= wExposure
                        // x <= wExposure - wContainer * percentage
                        (holder.itemView.x + holder.itemView.measuredWidth * itemExposurePercentage).toInt() <= exposureRight
                    }
                if (exposure) {
                    // 若已曝光，更新 最后已曝光position
                    lastExposed = pos.coerceAtLeast(lastExposed)
                }
            }
        }
    }

    /**
     * 上报曝光
     */
    private fun reportExposure() {
        val (start, end) = rangeState.run {
            if (lastExposed < 0 || lastExposed == previousExposed) {
                // The pair (-1, -2) makes the loop below run zero times, so nothing is reported.
                return@run RecyclerView.NO_POSITION to -2
            }
            // Example: previousExposed 4 and lastExposed 9 give 5..9; on the first report, 0..9.
            // Positions inside this span that were never checked as visible are included too.
            val pair = (if (previousExposed == RecyclerView.NO_POSITION) 0 else previousExposed + 1) to lastExposed
            // 更新 上一次最后已曝光position
            previousExposed = lastExposed
            pair
        }
        val exposeList = LinkedList<Int>()
        for (pos in start..end) {
            // A key that is absent has not been reported yet; appending it prevents repeats.
            if (tracedArray.indexOfKey(pos) < 0) {
                exposeList.add(pos)
                tracedArray.append(pos, 0)
            }
        }
        if (exposeList.isNotEmpty()) {
            exposureListener.onRecyclerViewExposure(exposeList)
        }
    }

    /**
     * This also creates the ExposureRange if it does not exist yet, but does not touch the
     * RecyclerView.
     */
    override fun reset() {
        dirty = true
        tracedArray.clear()
        rangeState.run {
            visibleRange[0] = 0
            visibleRange[1] = 0
            lastExposed = RecyclerView.NO_POSITION
            previousExposed = RecyclerView.NO_POSITION
            firstPositions = null
            lastPositions = null
        }
    }
}
