/*
 * Runs when answering an invitation succeeds: it logs the accept flag and clears the manager's
 * pending invitation, whether it was accepted or declined.
 */
package io.trtc.tuikit.atomicxcore.impl.live

internal class ResponseInvitationSuccess(
    private val manager: CoGuestStoreImpl,
    private val isAccept: Boolean
) : () -> Unit {

    override fun invoke() {
        manager.logger.logAt(0, "Response: responseInvitation onSuccess with isAccept=$isAccept"
        )
        manager.pendingInvitation = null
    }
}
