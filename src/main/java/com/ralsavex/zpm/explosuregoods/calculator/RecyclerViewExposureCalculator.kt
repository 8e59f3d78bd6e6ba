/*
 * Decides which RecyclerView items count as exposed. Scroll and layout-change listeners,
 * registered in init, call checkExposure, which finds the visible adapter range. calculateExposure
 * then measures each tagged item against the padding-adjusted visible area. Exposed items get a
 * corrected position and go to onExposure, and an idle scroll also calls onReport. release
 * detaches both listeners.
 */
package com.ralsavex.zpm.explosuregoods.calculator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.track2.ExposureResourceIds
import app.exposure.ExposureInfo
import app.exposure.layout.BaseExposureTracker
import app.exposure.layout.RecyclerExposureLayoutListener
import com.ralsavex.zpm.IZPMLog2

class RecyclerViewExposureCalculator(
    private val recyclerView: RecyclerView,
    logger: IZPMLog2,
    exposurePercentage: Float,
    onIntercept: (info: ExposureInfo) -> Boolean,
    onExposure: (view: View, data: Any?, info: ExposureInfo) -> Unit,
    onReport: () -> Unit,
    calculateEnable: () -> Boolean,
) : BaseExposureTracker(logger, exposurePercentage, onIntercept, onExposure, calculateEnable) {

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            checkExposure()
        }

        // When scrolling settles, exposure is checked once more so that the final positions count,
        // and only after that does onReport run.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkExposure()
                onReport()
            }
        }
    }

    /**
     * Receives this tracker and onReport. It is attached in init and detached in release, together
     * with scrollListener.
     */
    private val layoutChangeListener = RecyclerExposureLayoutListener(this, onReport)

    private val visibleRect = Rect()
    private val visibleRange = IntArray(2)


    init {
        // Removing each listener before adding it keeps it registered at most once.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.removeOnLayoutChangeListener(layoutChangeListener)
        recyclerView.addOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * Does nothing when the enable condition fails, or when the layout manager is neither linear
     * (grid subclasses included) nor staggered.
     */
    override fun checkExposure() {
        if (!enableCondition()) return
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            visibleRange[0] = layoutManager.findFirstVisibleItemPosition()
            visibleRange[1] = layoutManager.findLastVisibleItemPosition()
            calculateExposure(layoutManager.orientation, visibleRange[0], visibleRange[1])
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // Reallocates the span buffer only when it is missing or the span count has changed,
            // for example from 2 to 3 columns.
            if (spanPositions == null || spanPositions?.size != layoutManager.spanCount) {
                spanPositions = IntArray(layoutManager.spanCount)
            }
            layoutManager.findFirstVisibleItemPositions(spanPositions)
            // Spans with no visible item report a negative position, so they are dropped before
            // taking the minimum. For example, [4, -1, 2] gives 2, and all negatives give -1.
            visibleRange[0] = spanPositions?.filter { it >= 0 }?.minOrNull() ?: -1
            layoutManager.findLastVisibleItemPositions(spanPositions)
            visibleRange[1] = spanPositions?.maxOrNull() ?: -1
            calculateExposure(layoutManager.orientation, visibleRange[0], visibleRange[1])
        }
    }

    override fun release() {
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.removeOnLayoutChangeListener(layoutChangeListener)
    }

    private var spanPositions: IntArray? = null

    private fun calculateExposure(orientation: Int, start: Int, end: Int) {
        // A start of -1 means nothing is visible, and start > end means an empty range; both skip
        // the pass.
        if (start < 0 || start > end) return
        // Skipped when the RecyclerView has no on-screen part or is detached from a parent.
        if (recyclerView.getLocalVisibleRect(visibleRect) && recyclerView.parent != null) {

            val visibleStart: Int
            val visibleEnd: Int
            when (orientation) {
                RecyclerView.HORIZONTAL -> {
                    // Without clipToPadding, children draw into the padding, so the whole visible
                    // rect counts; otherwise the padding is trimmed off.
                    if (!recyclerView.clipToPadding) {
                        visibleStart = visibleRect.left
                        visibleEnd = visibleRect.right
                    } else {
                        visibleStart = recyclerView.paddingStart + visibleRect.left
                        visibleEnd = visibleRect.right - recyclerView.paddingEnd
                    }
                }

                else -> {
                    if (!recyclerView.clipToPadding) {
                        visibleStart = visibleRect.top
                        visibleEnd = visibleRect.bottom
                    } else {
                        // Example: a visible rect with top 0 and bottom 800, paddingTop 20 and
                        // paddingBottom 30 gives the range 20..770.
                        visibleStart = recyclerView.paddingTop + visibleRect.top
                        visibleEnd = visibleRect.bottom - recyclerView.paddingBottom
                    }
                }
            }
            for (index in start..end) {
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(index) ?: continue
                val itemView = viewHolder.itemView
                // Only item views bound with an ExposureInfo tag take part; untagged views are
                // skipped.
                val info = itemView.getTag(ExposureResourceIds.goods_exposure_data) as? ExposureInfo ?: continue

                // onIntercept can reject an item before any geometry is checked.
                if (onIntercept(info)) {
                    continue
                }

                val isExposed = when (orientation) {
                    RecyclerView.HORIZONTAL -> {

                        // An item that overflows either edge is exposed when its visible width
                        // reaches measuredWidth * exposurePercentage. For example, with range
                        // 0..1000, an item at -100..200, width 300 and ratio 0.5 gives 200 >= 150,
                        // so it is exposed.
                        if (itemView.left < visibleStart) {
                            if (itemView.right > visibleEnd) {
                                visibleEnd - visibleStart >= itemView.measuredWidth * exposurePercentage
                            } else {
                                itemView.right - visibleStart >=
                                        itemView.measuredWidth * exposurePercentage
                            }
                        } else {
                            if (itemView.right > visibleEnd) {
                                visibleEnd - itemView.left >=
                                        itemView.measuredWidth * exposurePercentage
                            } else {
                                // An item that lies fully inside the range is always exposed.
                                true
                            }
                        }
                    }

                    else -> {
                        // Vertical layouts use the base tracker's isExposed with the same range.
                        isExposed(itemView, visibleStart, visibleEnd)
                    }
                }
                if (isExposed) {
                    // The adapter index passes through positionCorrector and is stored in info
                    // before the callback. The holder, not a data item, is passed as the data
                    // argument.
                    val correctPosition = positionCorrector.correctPosition(index)
                    info.position = correctPosition
                    onExposure(itemView, viewHolder, info)
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
