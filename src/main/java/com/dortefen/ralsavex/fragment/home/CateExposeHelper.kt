/*
 * Records which sub-category cells of a home list have been seen and passes them to an
 * OnExposeCallback in batches. A scroll listener scans the visible rows on each onScrolled event
 * and reads each cell's SortBox and ClickCommonParams tags. It queues a cell whose vertical center
 * lies above the list's bottom edge. The queue is flushed when scrolling goes idle, and also right
 * after the first scroll event following construction or clearState.
 */
package com.dortefen.ralsavex.fragment.home

import android.util.SparseArray
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.track2.SortBox
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.adapter.home.HomeCateChildAdapter
import com.ralsavex.zpm.ClickCommonParams

/**
 * 忽略在RecyclerView.Adapter中处理曝光数据绑定，拿到可视区范围的view后即可交由外部处理
 */
class CateExposeHelper(val recyclerView: RecyclerView, private val exposeCallback: OnExposeCallback) {
    /**
     * Keyed by sortId rather than adapter position, so each cell is queued once until clearState.
     */
    private var itemsByPosition = SparseArray<ExposeItem>()
    /**
     * The callback receives this same list, and the list is cleared right after, so a callback
     * that keeps the items must copy them.
     */
    private var pendingItems = arrayListOf<ExposeItem>()
    private var lastExposedPosition = -1
    private val visibleRange = intArrayOf(0, 0)
    /**
     * True until the first onScrolled after construction or clearState. It gates capturing the
     * list's position and the immediate flush.
     */
    private var firstLayout = true

    private var tmpLocation = intArrayOf(0, 0)
    /**
     * The list's window coordinates, captured only on the first scroll event, so later moves of
     * the list itself are not seen.
     */
    private var parentLocation = intArrayOf(0, 0)

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    flushExposures()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (firstLayout) {
                    recyclerView.getLocationInWindow(parentLocation)
                }
                recordExposeIfVisible()
                // RecyclerView also dispatches onScrolled after a layout, so the cells on the
                // first screen are reported without waiting for idle.
                if (firstLayout) {
                    firstLayout = false

                    flushExposures()
                }
            }
        })
    }

    /**
     * Drops recorded and pending items and re-arms the first-scroll capture, so cells already seen
     * can be reported again.
     */
    fun clearState() {
        itemsByPosition.clear()
        pendingItems.clear()
        firstLayout = true
    }

    private fun recordExposeIfVisible() {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
            updateVisibleRange(it)
        }
        // Returns when last is before first; nothing visible (both -1) returns at the next check.
        if (visibleRange[1] < visibleRange[0]) {
            return
        }
        if (visibleRange[1] <= lastExposedPosition) {
            return
        }
        // Only NormalViewHolder rows contribute cells; other row types are passed over.
        for (position in visibleRange[0]..visibleRange[1]) {
            val viewHolder: RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(position)
            if (viewHolder is HomeCateChildAdapter.NormalViewHolder) {
                val gridFlow = viewHolder.mSubCateCells
                val childCount = gridFlow.childCount
                for (childIndex in 0 until childCount) {
                    val itemView = gridFlow.getChildAt(childIndex)
                    itemView.getLocationInWindow(tmpLocation)
                    // 只统计中心点落在列表可视区域内的格子
                    val centerY = tmpLocation[1] + itemView.height.times(0.5f)
                    val bottomY = parentLocation[1] + recyclerView.height
                    if (centerY > bottomY) {
                        continue
                    }
                    if (childIndex >= viewHolder.mSubCateCells.childCount) {
                        lastExposedPosition = position
                    }
                    // Cells missing either tag, or whose SortBox has no sortId, are ignored.
                    val trackInfo = itemView.getTag(R.id.fw8) as? SortBox
                    val itemParams = itemView.getTag(R.id.ftj) as? ClickCommonParams
                    if (trackInfo != null && trackInfo.sortId != null) {
                        val sortId = trackInfo.sortId?.toInt() ?: 0
                        if (itemsByPosition[sortId] == null && itemParams != null) {
                            val exposeItem = ExposeItem(trackInfo, itemParams)
                            itemsByPosition.put(sortId, exposeItem)
                            pendingItems.add(exposeItem)
                        }
                    }
                }
            }
        }
    }

    private fun updateVisibleRange(manager: LinearLayoutManager) {
        visibleRange[0] = manager.findFirstVisibleItemPosition()
        visibleRange[1] = manager.findLastVisibleItemPosition()
    }

    private fun flushExposures() {
        if (pendingItems.size > 0) {
            exposeCallback.onExpose(pendingItems)
            pendingItems.clear()
        }
    }

    interface OnExposeCallback {
        fun onExpose(exposeItemViews: List<ExposeItem>)
    }

    /**
     * Pairs a cell's SortBox with the ClickCommonParams read from the same view's tags.
     */
    class ExposeItem(@JvmField val trackInfo: SortBox, @JvmField val params: ClickCommonParams) {

    }
}
