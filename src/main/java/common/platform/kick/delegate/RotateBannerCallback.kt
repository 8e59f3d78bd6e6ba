// Scroll listener of the Kick feed's rotating banner: moves the page indicator and traces the ad show of each settled page; set by KickFeedRotateResourceDelegate.
package common.platform.kick.delegate

import android.view.View
import app.autoscroll.AutoScrollAdapter
import app.util.AdTraceUtils
import com.ralsavex.kickhome.delegate.KickFeedRotateResourceDelegate
import com.ralsavex.kickhome.vo.feed.RotateItemVo

class RotateBannerCallback(
    private val holder: KickFeedRotateResourceDelegate.RotateResourceViewHolder,
    private val views: List<View>,
    private val delegate: KickFeedRotateResourceDelegate,
    private val items: List<RotateItemVo>,
) : AutoScrollAdapter() {

    override fun onScroll(dx: Float, position: Float) {
        holder.binding.indicatorView.setCurrentPercent(position)
    }

    override fun onScrollEnd(currentIndex: Int, isEffect: Boolean) {
        super.onScrollEnd(currentIndex, isEffect)
        if (items.isEmpty() || views.isEmpty()) return
        // The index can run past the last page and wraps, as in the lemon feed's banner: 5 pages and index 7 give page 2.
        val item = items[currentIndex.coerceAtLeast(0) % items.size]
        AdTraceUtils.traceAdShow(item, item.adTicket)
    }
}
