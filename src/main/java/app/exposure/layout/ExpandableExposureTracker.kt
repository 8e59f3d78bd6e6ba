/*
 * Watches an ExpandableListView and reports which rows tagged with an ExposureInfo are exposed.
 * The constructor installs a scroll listener and a layout listener. Scrolling reports the visible
 * range, and reaching idle runs checkExposure and then callback. reportExposure finds the visible
 * band, tests only the first and last rows against the threshold, sets each record's position from
 * its packed position and hands the record to onExposure. release detaches both listeners.
 */
package app.exposure.layout

import android.graphics.Rect
import android.view.View
import android.widget.AbsListView
import android.widget.ExpandableListView
import app.track2.ExposureResourceIds
import app.exposure.ExposureInfo
import com.ralsavex.zpm.IZPMLog2

/**
 * Purpose 极致性能用法
 */
class ExpandableExposureTracker(private val listView: ExpandableListView,
                                /**
                                 * 日志打印者
                                 */
                                logger: IZPMLog2,
                                /**
                                 * 曝光百分比，该比例及以上即认定为发生曝光
                                 */
                                exposurePercentage: Float,
                                /**
                                 * 过滤某些不需要采集的曝光,决定某一个曝光对象是否拦截
                                 */
                                onIntercept: (ExposureInfo) -> Boolean,
                                /**
                                 * 曝光回调
                                 */
                                onExposure: (View, Any?, ExposureInfo) -> Unit,
                                /**
                                 * 每次曝光检查完成后回调
                                 */
                                callback: () -> Unit,
                                /**
                                 * 使能条件
                                 */
                                enableCondition: () -> Boolean
) : BaseExposureTracker(logger, exposurePercentage, onIntercept, onExposure, enableCondition) {
    private val scrollListener: AbsListView.OnScrollListener = object : AbsListView.OnScrollListener {
        override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            // The last visible index is first + count - 1. With a count of 0 the end falls below
            // first, and reportExposure returns early.
            reportExposure(firstVisibleItem, firstVisibleItem + visibleItemCount - 1)
        }

        override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                checkExposure()
                callback.invoke()
            }
        }
    }
    private val layoutChangeListener: View.OnLayoutChangeListener = ExposureLayoutListener(this, callback)

    private val visibleRect = Rect()

    init {
        // setOnScrollListener replaces any scroll listener already set on the list, and release
        // later clears it to null.
        listView.setOnScrollListener(scrollListener)
        // Removing before adding keeps the layout listener from being registered twice.
        listView.removeOnLayoutChangeListener(layoutChangeListener)
        listView.addOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * 执行主动的曝光检查
     */
    override fun checkExposure() {
        reportExposure(listView.firstVisiblePosition, listView.lastVisiblePosition)
    }

    /**
     * 释放对象
     */
    override fun release() {
        listView.setOnScrollListener(null)
        listView.removeOnLayoutChangeListener(layoutChangeListener)
    }

    fun reportExposure(firstVisibleItem: Int, endVisibleItem: Int) {
        if (!enableCondition.invoke()) return
        // Rejects negative starts and empty or inverted ranges, such as first 3 with end 2.
        if (!(firstVisibleItem >= 0 && firstVisibleItem <= endVisibleItem)) return
        // getLocalVisibleRect returns false when no part of the list is on screen, so nothing is
        // reported then.
        if (!listView.getLocalVisibleRect(visibleRect)) return
        if (listView.parent == null) return
        val top: Int
        val bottom: Int
        // With clipToPadding, children are clipped inside the padding, so the visible band shrinks
        // by paddingTop and paddingBottom.
        if (listView.clipToPadding) {
            top = visibleRect.top + listView.paddingTop
            bottom = visibleRect.bottom - listView.paddingBottom
        } else {
            top = visibleRect.top
            bottom = visibleRect.bottom
        }
        for (i in firstVisibleItem..endVisibleItem) {
            // Children are indexed relative to the first visible row, so row i is child i - first.
            // A missing child is skipped.
            val itemView = listView.getChildAt(i - firstVisibleItem) ?: continue
            val tag = itemView.getTag(ExposureResourceIds.goods_exposure_data)
            if (tag !is ExposureInfo || onIntercept(tag)) continue
            if (i == firstVisibleItem || i == endVisibleItem) {
                // 只对第一个和最后一个进行曝光计算，中间的直接认定为曝光
                if (!isExposed(itemView, top, bottom)) continue
            }
            // Group rows get -1 here; the value then passes through the corrector.
            tag.position = positionCorrector.correctPosition(getSelectionPositionFromPacked(i))
            onExposure.invoke(itemView, null, tag)
        }
    }

    /**
     * 把扁平位置换算为子项在所有组中的序号，不是子项时返回-1
     */
    private fun getSelectionPositionFromPacked(selectPosition: Int): Int {
        // For example, with groups of 3 and 2 children, child 1 of group 2 gives 3 + 2 + 1 = 6.
        // Children of earlier groups count whether or not those groups are expanded.
        val flatPosition = listView.getExpandableListPosition(selectPosition)
        if (ExpandableListView.getPackedPositionType(flatPosition) != ExpandableListView.PACKED_POSITION_TYPE_CHILD) return -1
        val groupPosition = ExpandableListView.getPackedPositionGroup(flatPosition)
        var selection = 0
        for (i in 0 until groupPosition) {
            selection += listView.expandableListAdapter.getChildrenCount(i)
        }
        selection += ExpandableListView.getPackedPositionChild(flatPosition)
        return selection
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
