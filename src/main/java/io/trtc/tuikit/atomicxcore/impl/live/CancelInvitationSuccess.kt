/*
 * Runs when cancelling an invitation succeeds: it logs the response, then drops the invited user
 * from the manager through removeInvitee.
 */
package io.trtc.tuikit.atomicxcore.impl.live

internal class CancelInvitationSuccess(
    private val manager: CoGuestStoreImpl,
    private val userId: String
) : () -> Unit {

    override fun invoke() {
        manager.logger.logAt(0, "Response: cancelInvitation onSuccess")
        manager.removeInvitee(userId)
    }
}
