package io.trtc.tuikit.atomicxcore.api.live

/**
 * Host connection events. All callbacks do nothing by default: override the ones to handle.
 */
abstract class CoHostListener {
    open fun onCoHostRequestReceived(inviter: SeatUserInfo?, extensionInfo: String?) {}

    open fun onCoHostRequestAccepted(invitee: SeatUserInfo?) {}

    open fun onCoHostRequestRejected(invitee: SeatUserInfo?) {}

    open fun onCoHostRequestCancelled(inviter: SeatUserInfo?, invitee: SeatUserInfo?) {}

    open fun onCoHostRequestTimeout(inviter: SeatUserInfo?, invitee: SeatUserInfo?) {}

    open fun onCoHostUserJoined(userInfo: SeatUserInfo?) {}

    open fun onCoHostUserLeft(userInfo: SeatUserInfo?) {}
}
