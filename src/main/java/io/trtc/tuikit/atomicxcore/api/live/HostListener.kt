package io.trtc.tuikit.atomicxcore.api.live

/**
 * Host-side seat callbacks. Every method has an empty default, so a subclass overrides only what
 * it needs. Applications processed by another host arrive through their own callback, apart from
 * the guest's own cancellation. A host that ignores that callback may keep showing an application
 * another host already handled.
 */
abstract class HostListener {
    /**
     * Guest cancelled their seat application.
     *
     * Triggered when a guest cancels their previously sent application to join the seat.
     *
     * @param guestUser Guest user information who cancelled the application
     */
    public open fun onGuestApplicationCancelled(guestUser: LiveUserInfo) {
    }

    /**
     * Received a seat application from a guest.
     *
     * Triggered when a guest sends an application to join the host's seat.
     * The host can choose to accept or reject the application.
     *
     * @param guestUser Guest user information who sent the application
     */
    public open fun onGuestApplicationReceived(guestUser: LiveUserInfo) {
    }

    /**
     * Guest application was processed by another host.
     *
     * Triggered when another host has already accepted or rejected the guest's application.
     * This is typically relevant in multi-host scenarios (co-host or cross-room).
     *
     * @param guestUser Guest user information who submitted the application
     * @param hostUser Host user information who processed the application
     */
    public open fun onGuestApplicationProcessedByOtherHost(guestUser: LiveUserInfo, hostUser: LiveUserInfo) {
    }

    /**
     * Host invitation had no response.
     *
     * Triggered when the guest does not respond to the host's invitation.
     *
     * @param guestUser Guest user information who did not respond
     * @param reason Reason for no response
     */
    public open fun onHostInvitationNoResponse(guestUser: LiveUserInfo, reason: NoResponseReason) {
    }

    /**
     * Guest responded to the host's invitation.
     *
     * Triggered when the guest responds to the host's invitation to join the seat.
     * This notifies whether the guest accepted or rejected the invitation.
     *
     * @param isAccept Whether the invitation was accepted by the guest
     * @param guestUser Guest user information who responded to the invitation
     */
    public open fun onHostInvitationResponded(isAccept: Boolean, guestUser: LiveUserInfo) {
    }
}
