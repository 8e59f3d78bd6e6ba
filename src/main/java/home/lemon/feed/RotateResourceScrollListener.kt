/*
 * Drives image animations and tracking for an auto-scrolling rotating banner. Before a page is
 * drawn, its image view starts animating once and its index is remembered in visibleSet. When a
 * scroll settles, every remembered image except the current one is stopped and the set is cleared.
 * The current item is then traced as an ad show and, for manual scrolls only, reported as an
 * exposure. Scroll progress is forwarded to the position indicator.
 */
package home.lemon.feed

import android.graphics.Canvas
import android.view.View
import app.autoscroll.AutoScrollAdapter
import app.util.AdTraceUtils
import com.ralsavex.home.bean.homefeed.RotateItemVo
import com.ralsavex.home.lemon.delegate.LemonFeedRotateResourceDelegate
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView
import com.ralsavex.uilib.util.UIImageUtils

/**
 * Lemon Feed资源位滚动监听器
 *
 */
class RotateResourceScrollListener(
    val holder: LemonFeedRotateResourceDelegate.RotateResourceViewHolder,
    val views: ArrayList<View>,
    val delegate: LemonFeedRotateResourceDelegate,
    val items: ArrayList<RotateItemVo>
) : AutoScrollAdapter() {

    /**
     * Indices whose image animation was started since the last settled scroll, so each page is
     * started only once per scroll.
     */
    val visibleSet = HashSet<Int>()

    override fun beforeDrawView(
        canvas: Canvas,
        itemView: View,
        itemPosition: Int,
        offset: Float,
        index: Int,
        size: Int,
        isLeft: Boolean
    ) {
        if (!visibleSet.contains(index)) {
            val view =
                UtilExport.ARRAY.getItem(
                    views,
                    index
                )
            // Only corner drawee views are animated; other views at this index are neither started
            // nor recorded.
            if (view is ZZSimpleCornerDraweeView) {
                UIImageUtils.startAnimation(view)
                visibleSet.add(index)
            }
        }
        super.beforeDrawView(
            canvas,
            itemView,
            itemPosition,
            offset,
            index,
            size,
            isLeft
        )
    }

    override fun onScroll(dealtx: Float, position: Float) {
        holder.binding.bannerPositionView.setCurrentPercent(position)
    }

    override fun onScrollEnd(index: Int, isAuto: Boolean) {
        // The first scroll end after delegate.initialized is set only clears the flag, skipping
        // animation cleanup and tracking.
        if (delegate.initialized) {
            delegate.initialized = false
        } else {
            var dealPos = index
            val it = visibleSet.iterator()
            while (it.hasNext()) {
                val it0 = it.next()
                if (dealPos != it0) {
                    val view =
                        UtilExport.ARRAY.getItem(views, it0)
                    if (view is ZZSimpleCornerDraweeView) {
                        UIImageUtils.stopAnimation(view)
                    }
                }
            }
            // The current page's animation keeps running, but its index is dropped too, so it is
            // started again on its next draw.
            visibleSet.clear()

            if (!UtilExport.ARRAY.isEmpty(items)) {
                if (dealPos >= items.size) {
                    // The banner index can run past the item count; with 3 items, index 4 becomes
                    // 1.
                    dealPos %= items.size
                }
                val item = items[dealPos]

                // The ad show is traced on every settled scroll, whether automatic or manual.
                AdTraceUtils.traceAdShow(item, item.adTicket)

                // 非自动滚动才上报曝光
                if (!isAuto) {
                    holder.reportExposure(item, dealPos)
                }
            }
        }
    }
}
