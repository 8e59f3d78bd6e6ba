/*
 * Replays one received-likes message to a like listener, with the live ID, like count and sender
 * all fixed when the callback is built.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.LikeListener
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo

class LikesReceivedCallback(
    private val liveId: String,
    private val likeCount: Long,
    private val userInfo: LiveUserInfo,
) : (LikeListener) -> Unit {
    override fun invoke(listener: LikeListener) {
        listener.onReceiveLikesMessage(liveId, likeCount, userInfo)
    }
}
