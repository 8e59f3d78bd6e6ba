package io.trtc.tuikit.atomicxcore.api.live

/**
 * All callbacks are no-ops by default. Override only the ones to be handled.
 */
abstract class LikeListener {
    /**
     * Called when received a like message from a user.
     * @param liveID Live room ID
     * @param totalLikesReceived Total number of likes received after current like
     * @param sender Sender who sent the like message
     */
    public open fun onReceiveLikesMessage(liveID: String, totalLikesReceived: Long, sender: LiveUserInfo) {
        // Default empty implementation
    }
}
