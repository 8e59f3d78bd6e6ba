// Click on a Kick feed content (post) card: logs it, follows its jump url and marks the detail entry; set by KickFeedPostDelegate.
package common.platform.kick.delegate

import android.view.View
import app.router.RouteHelper
import com.dortefen.ralsavex.utils.LegoUtils
import com.ralsavex.kickhome.delegate.KickFeedPostDelegate
import com.ralsavex.kickhome.vo.feed.KickContentCardVo

class CardClickListener(private val delegate: KickFeedPostDelegate, private val card: KickContentCardVo) : View.OnClickListener {

    override fun onClick(v: View) {
        LegoUtils.trace("homeTab", "bottomTabCardClick", "topicId", card.topicId, "tabId", delegate.tabId, "metric", card.metric)
        RouteHelper.parseRouteBusFromString(card.jumpUrl).navigate(v.context)
        delegate.enterDetailCallback.recordEnterDetailTimeStamp()
    }
}
