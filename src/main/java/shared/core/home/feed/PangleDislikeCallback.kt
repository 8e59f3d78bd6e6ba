package shared.core.home.feed

import app.feature.kick.delegate.KickFeedBaseDelegate
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo

/**
 * When the user picks a reason in the ad's dislike dialog, the ad card is taken out of the feed.
 * Cancelling the dialog keeps it.
 */
class PangleDislikeCallback(
    private val delegate: KickFeedBaseDelegate<*, *>,
    private val item: KickFeedItemVo
) : TTAdDislike.DislikeInteractionCallback {

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        delegate.adapter?.removeItem(item)
    }

    override fun onCancel() {
    }
}
