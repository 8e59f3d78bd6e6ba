package shared.module.home.delegate

import android.view.View
import com.ralsavex.home.util.HomeTrackUtils
import com.ralsavex.kickhome.vo.feed.KickContentCardVo
import com.ralsavex.zzrouter.core.RouterBuilder
import common.feature.home.delegate.LemonFeedBaseDelegate

/**
 * Handles a click on a dynamic content card: logs the click with the card's topic, follows the
 * card's jump URL, then records the detail-entry time.
 */
class ContentCardClickListener(
    private val delegate: LemonFeedBaseDelegate<*, *>,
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
