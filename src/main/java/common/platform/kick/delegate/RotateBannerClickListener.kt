// Click on a page of the Kick feed's rotating banner: reports an ad click, opens the page's jump url and logs the zpm click; set by KickFeedRotateResourceDelegate.
package common.platform.kick.delegate

import app.core.ad.AdTaskCache
import app.router.RouteHelper
import app.track2.LegoTracker
import android.view.View
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.kickhome.delegate.KickFeedRotateResourceDelegate
import com.ralsavex.kickhome.vo.feed.RotateItemVo
import com.ralsavex.uilib.autoscroll.IClickItemListener

class RotateBannerClickListener(
    private val holder: KickFeedRotateResourceDelegate.RotateResourceViewHolder,
    private val views: List<View>,
    private val delegate: KickFeedRotateResourceDelegate,
    private val items: List<RotateItemVo>,
) : IClickItemListener {

    override fun onClickItem(position: Int) {
        views.getOrNull(position)?.let { AutoTrackClick.autoTrackOnClick(it) }
        val item = items.getOrNull(position) ?: return
        if (!item.adTicket.isNullOrEmpty()) {
            AdTaskCache.sendGetRequest(item.metric, item.adTicket)
        }
        RouteHelper.parseRouteBusFromString(item.jumpUrl).navigate(holder.itemView.context)
        delegate.enterDetailCallback.recordEnterDetailTimeStamp()
        // Section "130" is the one the delegate binds the banner to.
        val params = mutableMapOf(
            "sectionId" to "130",
            "sortId" to position.toString(),
            "postid" to (item.postId ?: "-1"),
            "sortName" to (item.sortName ?: "feed流轮播运营位"),
            "action" to "jump",
            "tabId" to (delegate.tabId ?: ""),
        )
        LegoTracker.log("zpmclick", "G1001", params)
    }
}
