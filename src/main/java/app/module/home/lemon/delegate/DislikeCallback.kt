package app.module.home.lemon.delegate

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import home.lemon.feed.LemonFeedBaseDelegate

/**
 * When the user picks a reason in the ad's dislike dialog, the ad card is taken out of the feed.
 * Cancelling the dialog keeps it.
 */
class DislikeCallback(
    private val delegate: LemonFeedBaseDelegate<*, *>,
    private val item: LemonFeedItemVo
) : TTAdDislike.DislikeInteractionCallback {

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        delegate.adapter?.removeItem(item)
    }

    override fun onCancel() {
    }
}
