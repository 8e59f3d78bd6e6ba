package io.trtc.tuikit.atomicxcore.api.live

/**
 * Guest-side seat callbacks. Every method has an empty default, so a subclass overrides only the
 * events it handles. Invitations flow from host to guest, and applications flow from guest to
 * host. Both end in one of three ways: a response, a cancellation or a NoResponseReason.
 */
abstract class GuestListener {
    /**
     * Received an invitation from host to join the seat.
     *
     * Triggered when a guest receives an invitation from the host to join the seat.
     * The guest can choose to accept or reject the invitation.
     *
     * @param hostUser Host user information who sent the invitation
     */
    public open fun onHostInvitationReceived(hostUser: LiveUserInfo) {
    }

    /**
     * Host invitation was cancelled.
     *
     * Triggered when the host cancels the invitation that was previously sent to the guest.
     *
     * @param hostUser Host user information who cancelled the invitation
     */
    public open fun onHostInvitationCancelled(hostUser: LiveUserInfo) {
    }

    /**
     * Guest seat application had no response.
     *
     * Triggered when the guest's application to join the seat gets no response from the host.
     *
     * @param reason Reason for no response
     */
    public open fun onGuestApplicationNoResponse(reason: NoResponseReason) {
    }

    /**
     * Host responded to the guest's seat application.
     *
     * Triggered when the host responds to the guest's application to join the seat.
     * This notifies the guest whether the application was accepted or rejected.
     *
     * @param isAccept Whether the application was accepted by the host
     * @param hostUser Host user information who responded to the application
     */
    public open fun onGuestApplicationResponded(isAccept: Boolean, hostUser: LiveUserInfo) {
    }

    /**
     * Guest was removed from a seat.
     *
     * Triggered when the guest is taken off their current seat.
     * This can happen when the host kicks them off the seat.
     *
     * @param seatIndex Original seat index before being taken off
     * @param hostUser Host user information who performed the operation
     */
    public open fun onKickedOffSeat(seatIndex: Int, hostUser: LiveUserInfo) {
    }
}
