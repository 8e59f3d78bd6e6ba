/*
 * Listener action that tells a HostListener an invited user gave no response. It always reports
 * TIMEOUT as the reason and passes a LiveUserInfo holding only the stored user ID.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.HostListener
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.api.live.NoResponseReason

internal class HostInvitationNoResponse(
    private val userId: String
) : (HostListener) -> Unit {

    override fun invoke(listener: HostListener) {
        listener.onHostInvitationNoResponse(
            guestUser = LiveUserInfo(userId),
            reason = NoResponseReason.TIMEOUT
        )
    }
}
