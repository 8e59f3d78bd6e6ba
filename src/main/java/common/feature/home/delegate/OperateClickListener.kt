package common.feature.home.delegate

import android.view.View
import com.ralsavex.home.util.HomeTrackUtils
import com.ralsavex.kickhome.vo.feed.KickOperateCardVo
import com.ralsavex.zzrouter.core.RouterBuilder

/**
 * Handles a click on an operate card of the home feed: logs the click, records the detail-entry
 * time, then follows the card's jump URL.
 */
class OperateClickListener(
    private val delegate: LemonFeedBaseDelegate<*, *>,
    private val position: Int,
    private val card: KickOperateCardVo
) : View.OnClickListener {

    override fun onClick(v: View) {
        // curNum is 1-based: adapter position 0 is sent as "1".
        HomeTrackUtils.trace("homeTab", "bottomTabZYCardClick",
            "curNum", (position + 1).toString(),
            "postId", card.postId,
            "tabId", delegate.tabId,
            "metric", card.metric)
        delegate.enterDetailCallback.recordEnterDetailTimeStamp()
        RouterBuilder.fromUrl(card.jumpUrl).navigate(v.context)
    }
}
