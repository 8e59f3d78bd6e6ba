package app.base.feed.delegate

import com.ralsavex.module.community.business.home.view.CyHomePostLikeTextView
import com.ralsavex.module.community.business.home.vo.CyHomePostHandleVo

/**
 * Writes a like change of a show-order post back into its handle data, so a later rebind of the
 * item shows the current state and count, not the ones the server sent.
 */
class PostLikeChangeListener(private val handle: CyHomePostHandleVo) : CyHomePostLikeTextView.ILikeStatusChangeListener {

    override fun onLikeStatusChange(oldLikeStatus: String?, newLikeStatus: String?) {
        handle.likeStatus = newLikeStatus
        // Only "1" means liked: a like adds one to the count and an unlike takes one away.
        val oldLiked = "1" == oldLikeStatus
        val newLiked = "1" == newLikeStatus
        if (oldLiked != newLiked) {
            val count = handle.likeNum?.toIntOrNull() ?: 0
            handle.likeNum = (if (newLiked) count + 1 else maxOf(count - 1, 0)).toString()
        }
    }
}
