package common.module.feed.delegate

import android.view.View
import com.ralsavex.home.util.HomeTrackUtils
import com.ralsavex.zzrouter.core.RouterBuilder
import common.feature.home.delegate.LemonFeedBaseDelegate

/**
 * Opens the hot rank detail page of a hot rank card. [jumpUrl] is parsed into a route only when
 * the card is clicked; [position] is used only in the click log.
 */
class HotRankClickListener(
    private val delegate: LemonFeedBaseDelegate<*, *>,
    private val jumpUrl: String?,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The detail entry time is recorded before the jump call is made.
        delegate.enterDetailCallback.recordEnterDetailTimeStamp()
        RouterBuilder.fromUrl(jumpUrl).navigate(view.context)
        HomeTrackUtils.trace("homeTab", "rankDetailCardClick", "position", position.toString())
    }
}
