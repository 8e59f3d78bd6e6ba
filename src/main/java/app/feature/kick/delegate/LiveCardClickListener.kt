package app.feature.kick.delegate

import android.view.View
import com.ralsavex.home.util.HomeTrackUtils
import com.ralsavex.kickhome.delegate.KickFeedLiveDelegate
import com.ralsavex.kickhome.vo.feed.KickLiveCardVo
import com.ralsavex.zzrouter.core.RouterBuilder

/**
 * 直播卡片用到的点击监听器：跳转到对应链接并埋点
 *
 * @param delegate 列表delegate
 * @param liveCard 直播卡片数据
 * @param holder viewholder
 */
class LiveCardClickListener(
    private val delegate: KickFeedLiveDelegate,
    private val liveCard: KickLiveCardVo,
    private val holder: KickFeedLiveDelegate.LiveCardViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The timestamp is recorded before the jump, so it comes before the detail page starts.
        delegate.enterDetailCallback.recordEnterDetailTimeStamp()
        RouterBuilder.fromUrl(liveCard.jumpUrl).navigate(holder.itemView.context)
        // The click is logged after the jump is issued, with the card's id, status and metric.
        HomeTrackUtils.trace("homeTab", "bottomLiveClick",
            "liveId", liveCard.liveId, "liveStatus", liveCard.liveStatus, "metric", liveCard.metric)
    }
}
