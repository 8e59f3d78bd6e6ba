/*
 * Tracks which adapter positions of a RecyclerView have become visible enough, and reports each
 * position to the listener only once until reset. attachToRecyclerView adds a scroll listener and
 * an adapter data observer. Each of them has the inner VisibleRange recompute the exposed position
 * range, then calls reportExposure. reportExposure compares that range with the last reported one
 * and with a SparseIntArray of positions already reported. reset clears the traced positions and
 * all range state, so every visible position is reported again.
 */
package com.ralsavex.zpm.explosur

import android.graphics.Rect
import android.util.SparseIntArray
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.util.LinkedList
import kotlin.math.min

/**
 * 监听RecyclerView item的曝光
 * 1. 支持LinearLayoutManager、StaggeredGridLayoutManager
 * 2. 曝光回调触发点：（1）滚动停止时（2）列表内容item数量/顺序改变时（3）需要初始触发时
 *
 * @param itemExposurePercentage item超出列表多少时认定为不可曝光，相反则为可曝光
 * @param exposureListener 曝光回调
 */
class RecyclerViewExposureHelper2(
    itemExposurePercentage: Float,
    private val exposureListener: IRecyclerViewExposureHelper.OnRecyclerViewExposureListener
) : IRecyclerViewExposureHelper {

    // item需要可见的尺寸比例
    private val exposurePercentage = itemExposurePercentage.coerceIn(0f, 1f)

    // 临时对象
    private val visibleRect = Rect()
    // expose范围计算类
    private val rangeCalculator by lazy { VisibleRange() }
    // 保存已曝光位置
    private val tracedArray by lazy { SparseIntArray() }
    // 首次滚动回调时是否需要触发曝光
    private var initialCheckPending = true

    override fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Repeat calls return here, so listeners and observers are registered only once per
        // helper.
        if (attached) return
        attached = true
        this.recyclerView = recyclerView
        // 滚动监听
        this.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                rangeCalculator.computeExposedRange()

                // Only the first onScrolled after attach or reset reports. Later reports wait for
                // the idle state, so positions passed during a fling are not reported.
                if (initialCheckPending) {
                    initialCheckPending = false
                    reportExposure()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                rangeCalculator.computeExposedRange()

                reportExposure()
            }
        })
        // 数据变化后重新计算曝光范围并上报
        this.recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Posting defers the recompute until after the pending layout, so view holders
                // match the changed data.
                this@RecyclerViewExposureHelper2.recyclerView.post {
                    rangeCalculator.computeExposedRange()

                    reportExposure()
                }
            }
        })
    }

    /**
     * 曝光范围计算类
     */
    private inner class VisibleRange {

        /**
         * Index 0 is the first visible adapter position and index 1 the last, as given by the
         * layout manager. -1 means none.
         */
        val bounds = IntArray(2)
        var orientation = RecyclerView.VERTICAL

        var exposedStart = -1
        var exposedEnd = -1

        /**
         * The range last passed to the listener. It is used to skip reports when the exposed range
         * has not moved.
         */
        var reportedStart = -1
        var reportedEnd = -1

        var firstVisiblePositions: IntArray? = null
        var lastVisiblePositions: IntArray? = null

        fun computeExposedRange() {
            when (val layoutManager = recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    computeExposedRange(layoutManager)
                    orientation = layoutManager.orientation
                }
                is StaggeredGridLayoutManager -> {
                    computeExposedRange(layoutManager)
                    orientation = layoutManager.orientation
                }
            }
            // 可见范围无效时不计算
            if (bounds[0] !in 0..bounds[1]) return
            // An empty list gives bounds (-1, -1). -1 is not in 0..-1, so the exposed range keeps
            // its previous values.
            computeExposedItems()
        }

        private fun computeExposedItems() {
            // recyclerView范围
            visibleRect.setEmpty()
            recyclerView.getLocalVisibleRect(visibleRect)
            // Clamps the visible edge so the padding area does not count as visible.
            val visibleRight = min(visibleRect.right, recyclerView.width - recyclerView.paddingEnd)
            val visibleBottom = min(visibleRect.bottom, recyclerView.height - recyclerView.paddingBottom)

            // 记录在列表中所有可见items
            var firstExposured = Int.MAX_VALUE
            var lastExposured = Int.MIN_VALUE

            for (childIndex in bounds[0]..bounds[1]) {
                val holder = recyclerView.findViewHolderForAdapterPosition(childIndex) ?: continue
                // Only the leading edge is tested. For example, with height 200, percentage 0.5, y
                // 900 and visible bottom 1000: 900 + 100 = 1000 is at most 1000, so the item
                // counts as shown.
                val hasShown = if (orientation == RecyclerView.VERTICAL) {
                    (holder.itemView.y + holder.itemView.measuredHeight * exposurePercentage).toInt() <= visibleBottom
                } else {
                    (holder.itemView.x + holder.itemView.measuredWidth * exposurePercentage).toInt() <= visibleRight
                }
                if (hasShown) {
                    firstExposured = firstExposured.coerceAtMost(childIndex)
                    lastExposured = lastExposured.coerceAtLeast(childIndex)
                }
                // These are written only after a holder is found. If no holder is found, the old
                // values stay. If holders exist but none is shown, the range is
                // MAX_VALUE..MIN_VALUE, and the negative end stops reporting.
                exposedStart = firstExposured
                exposedEnd = lastExposured
            }
        }

        fun computeExposedRange(manager: LinearLayoutManager) { // LinearLayoutManager
            bounds[0] = manager.findFirstVisibleItemPosition()
            bounds[1] = manager.findLastVisibleItemPosition()
        }

        fun computeExposedRange(manager: StaggeredGridLayoutManager) { // StaggeredGridLayoutManager
            // The arrays are sized to spanCount once and reused. reset nulls them, so a changed
            // span count is picked up after reset.
            if (firstVisiblePositions == null) {
                val dimension = IntArray(manager.spanCount)
                firstVisiblePositions = dimension
            }
            if (lastVisiblePositions == null) {
                val dimension = IntArray(manager.spanCount)
                lastVisiblePositions = dimension
            }
            val first = firstVisiblePositions!!
            val last = lastVisiblePositions!!
            manager.findFirstVisibleItemPositions(first)
            manager.findLastVisibleItemPositions(last)
            bounds[0] = first[0]
            bounds[1] = last[0]
            for (i in 1 until first.size) {
                // Takes the smallest non-negative start across spans. For example, [-1, 4, 2] goes
                // -1 → 4 → 2.
                if (first[i] >= 0 && (bounds[0] < 0 || bounds[0] > first[i])) {
                    bounds[0] = first[i]
                }
            }
            for (i in 1 until last.size) {
                // Takes the largest last position across spans.
                if (bounds[1] < last[i]) {
                    bounds[1] = last[i]
                }
            }
        }
    }

    override fun reset() {
        initialCheckPending = true
        tracedArray.clear()
        rangeCalculator.apply {
            // Bounds 0..0 are overwritten by the next computeExposedRange before they are used.
            bounds[0] = 0
            bounds[1] = 0
            exposedStart = -1
            exposedEnd = -1
            reportedStart = -1
            reportedEnd = -1
            firstVisiblePositions = null
            lastVisiblePositions = null
        }
    }

    private fun reportExposure() {
        // report exposal event
        val range = rangeCalculator.run {
            // Reports only when either end differs from the last reported range. A negative end
            // means nothing was exposed.
            if (exposedStart >= 0 && exposedEnd >= 0 &&
                    (exposedStart != reportedStart || exposedEnd != reportedEnd)) {
                reportedStart = exposedStart
                reportedEnd = exposedEnd
                intArrayOf(exposedStart, exposedEnd)
            } else {
                // The range -1..-2 is empty, so the loop below adds nothing and the listener is
                // not called.
                intArrayOf(-1, -2)
            }
        }
        val traceables = LinkedList<Int>()
        // Only positions absent from tracedArray are added. A position that scrolls away and comes
        // back is never reported twice.
        for (i in range[0]..range[1]) {
            if (tracedArray.indexOfKey(i) < 0) {
                // new trace key
                traceables.add(i)
                // Only the key's presence matters. The stored 0 is never read.
                tracedArray.append(i, 0)
            }
        }
        // The listener receives the new positions in ascending order, and only when at least one
        // was added.
        if (traceables.isNotEmpty()) exposureListener.onRecyclerViewExposure(traceables)
    }

    /**
     * This is set in attachToRecyclerView. Any scroll or data callback needs it, so attach must
     * come first.
     */
    private lateinit var recyclerView: RecyclerView
    private var attached = false
}
