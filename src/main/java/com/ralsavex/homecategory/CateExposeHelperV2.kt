/*
 * Tracks which category cells in a RecyclerView have appeared on screen and reports the newly seen
 * ones in batches. On each scroll it reads the visible adapter positions from a
 * LinearLayoutManager, then walks the mSubCateCells children of visible NormalViewHolders, keeping
 * cells whose vertical centre is above the RecyclerView's bottom edge. Each cell tagged with a
 * SortBox and a ClickCommonParams whose sortId has not been seen is added to both the seen map and
 * the pending list. Pending items go to OnExposeCallback on the first scroll after construction or
 * reset() and whenever scrolling goes idle. Every method first asks PatchProxy.proxy and returns
 * early when it reports isSupported.
 */
package com.ralsavex.homecategory

import android.util.SparseArray
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.track2.SortBox
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.zpm.ClickCommonParams

class CateExposeHelperV2(private val recyclerView: RecyclerView, private val exposeCallback: OnExposeCallback) {
    /**
     * Pairs the SortBox and ClickCommonParams read from one cell's view tags; the same instance is
     * stored in the seen map and in the pending list.
     */
    class ExposeItem (val cellData: SortBox, val clickParams: ClickCommonParams) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    // 存放曝光过的记录，以sortId为Key
    private val exposedItemsByPosition = SparseArray<ExposeItem>()
    /**
     * Items found since the last notifyExpose; cleared after each delivery so a batch is not sent
     * twice.
     */
    private val pendingExposeItems = ArrayList<ExposeItem>()
    /**
     * Only read in updateVisibleRange; while it is -1, any visible range whose last position is 0
     * or more triggers expose().
     */
    private var lastExposedPosition = -1
    /**
     * Index 0 is the first and index 1 the last visible adapter position, both -1 when nothing is
     * visible; left unchanged when the layout manager is not a LinearLayoutManager.
     */
    private val visiblePositionRange = IntArray(2)
    /**
     * True after construction and after reset(), so the next onScrolled captures the
     * RecyclerView's window position and sends pending items at once instead of waiting for idle.
     */
    private var initialLocationPending = true

    /**
     * Scratch buffers for getLocationInWindow, reused so no array is allocated per cell;
     * recyclerLocation is refreshed only while initialLocationPending is true.
     */
    private val cellLocation = IntArray(2)
    private val recyclerLocation = IntArray(2)


    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(recyclerView, dx, dy), this, changeQuickRedirect, false, 45901,
                        arrayOf(RecyclerView::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported) return

                if (initialLocationPending) {
                    // Must run before updateVisibleRange, because expose() compares cell centres
                    // against recyclerLocation.
                    recyclerView.getLocationInWindow(recyclerLocation)
                }
                updateVisibleRange()
                if (initialLocationPending) {
                    // Sending after updateVisibleRange lets the first batch include the cells
                    // collected in this same pass.
                    initialLocationPending = false
                    notifyExpose(this@CateExposeHelperV2)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(recyclerView, newState), this, changeQuickRedirect, false, 45902,
                        arrayOf(RecyclerView::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) return

                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 滚动停止时上报
                    notifyExpose(this@CateExposeHelperV2)
                }
            }
        })
    }

    private fun updateVisibleRange() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 45895, arrayOf<Class<*>>(),
                Void.TYPE).isSupported) return

        val layoutManager = recyclerView.layoutManager
        when (layoutManager) {
            is LinearLayoutManager -> {
                updateVisibleRangeInternal(layoutManager)
            }
        }
        // Exposure runs when at least one row is visible; nothing visible (both -1) stops at the
        // next check.
        if (visiblePositionRange[1] >= visiblePositionRange[0]) {
            // 调用时，需要检测，可见范围是否在上次曝光范围内进行曝光
            if (visiblePositionRange[1] > lastExposedPosition) {
                expose()
            }
        }
    }

    private fun updateVisibleRangeInternal(layoutManager: LinearLayoutManager) {
        if (PatchProxy.proxy(arrayOf<Any>(layoutManager), this, changeQuickRedirect, false, 45897,
                arrayOf<Class<*>>(LinearLayoutManager::class.java), Void.TYPE).isSupported) return

        visiblePositionRange[0] = layoutManager.findFirstVisibleItemPosition()
        visiblePositionRange[1] = layoutManager.findLastVisibleItemPosition()
    }

    private fun expose() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 45896,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) return

        for (i in visiblePositionRange[0]..visiblePositionRange[1]) {
            // Returns null for positions that are not laid out, and those fail the type check
            // below.
            val holder = recyclerView.findViewHolderForAdapterPosition(i)
            if (holder is HomeCateChildAdapterV2.NormalViewHolder) {
                val layout = holder.mSubCateCells
                for (childIndex in 0 until layout.childCount) {
                    val cell = layout.getChildAt(childIndex)
                    // Window coordinates, like recyclerLocation, so the two can be compared
                    // directly.
                    cell.getLocationInWindow(cellLocation)
                    // 中间点的位置
                    val cellCenterVertical = cellLocation[1] + (cell.height * 0.5f)
                    // Example: the RecyclerView sits at y=200 with height 1000, so its bottom is
                    // 1200. A cell at y=1150 with height 120 has its centre at 1210 and is
                    // skipped; with height 80 the centre is 1190 and the cell counts. Only the
                    // bottom edge is checked.
                    if (cellCenterVertical <= recyclerLocation[1] + recyclerView.height) {
                        if (childIndex >= holder.mSubCateCells.childCount) {
                            lastExposedPosition = i
                        }

                        // 中点以下，即不曝光
                        val cellData = cell.getTag(R.id.fw8)
                        val cellLog = cell.getTag(R.id.ftj)
                        if (cellData is SortBox && cellLog is ClickCommonParams) {
                            val sortId = cellData.sortId
                            if (sortId != null) {
                                // The SparseArray key is the int form of sortId, so a second cell
                                // with the same sortId is never reported again until reset().
                                val key = sortId.toInt()
                                if (exposedItemsByPosition.get(key) == null) {
                                    val exposeItem = ExposeItem(cellData, cellLog)
                                    exposedItemsByPosition.put(key, exposeItem)
                                    pendingExposeItems.add(exposeItem)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pending items that were never delivered are dropped. lastExposedPosition and the visible
     * range are kept.
     */
    fun reset() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 45898,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) return

        exposedItemsByPosition.clear()
        pendingExposeItems.clear()

        initialLocationPending = true
    }

    companion object {
        /**
         * Passes the live pending list to the callback and clears it right after, so a callback
         * that keeps the list must copy it first. An empty list produces no callback.
         */
        private fun notifyExpose(helper: CateExposeHelperV2) {
            if (PatchProxy.proxy(arrayOf<Any>(helper), null, changeQuickRedirect, true, 45900,
                    arrayOf<Class<*>>(CateExposeHelperV2::class.java), Void.TYPE).isSupported) return

            if (PatchProxy.proxy(arrayOf<Any>(), helper, changeQuickRedirect, false, 45894,
                    arrayOf<Class<*>>(), Void.TYPE).isSupported) return

            if (helper.pendingExposeItems.size > 0) {
                helper.exposeCallback.onExpose(helper.pendingExposeItems)
                helper.pendingExposeItems.clear()
            }
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    interface OnExposeCallback {
        fun onExpose(exposeItemViews: List<ExposeItem>)
    }
}
