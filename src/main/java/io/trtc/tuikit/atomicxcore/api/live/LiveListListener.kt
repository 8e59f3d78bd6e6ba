package io.trtc.tuikit.atomicxcore.api.live

/**
 * LiveList event listener
 *
 * Used to listen to live room list related events, such as being kicked out of a live room and live ending.
 */
abstract class LiveListListener {
    /**
     * User kicked out of live room event
     *
     * @param liveID Live room ID
     * @param reason Kick-out reason
     * @param message Event message
     */
    open fun onKickedOutOfLive(liveID: String, reason: LiveKickedOutReason, message: String) {}
    
    /**
     * Live room ending notification
     *
     * @param liveID Live room ID
     * @param reason Live ending reason
     * @param message Event message
     */
    open fun onLiveEnded(liveID: String, reason: LiveEndedReason, message: String) {}
}
