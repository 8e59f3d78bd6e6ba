package base.module.home.delegate

import android.view.View
import app.feature.kick.delegate.KickFeedBaseDelegate
import com.ralsavex.home.util.HomeTrackUtils
import com.ralsavex.kickhome.vo.feed.KickContentCardVo
import com.ralsavex.zzrouter.core.RouterBuilder

/**
 * Handles a click on the image of a content card: logs the click with the card's topic, follows
 * the card's jump URL, then records the detail-entry time. [position] is the card's adapter
 * position when it was bound.
 */
class OperateCardClickListener(
    private val delegate: KickFeedBaseDelegate<*, *>,
    val position: Int,
    private val card: KickContentCardVo
) : View.OnClickListener {

    override fun onClick(v: View) {
        HomeTrackUtils.trace("homeTab", "bottomTabCardClick",
            "topicId", card.topicId,
            "tabId", delegate.tabId,
            "metric", card.metric)
        // If navigate throws, no detail-entry time is recorded.
        RouterBuilder.fromUrl(card.jumpUrl).navigate(v.context)
        delegate.enterDetailCallback.recordEnterDetailTimeStamp()
    }
}
