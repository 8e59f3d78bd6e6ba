/*
 * Listener action that tells a HostListener the invited user accepted; true is the accepted flag,
 * and the user info carries only the ID.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.HostListener
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo

internal class HostInvitationAccepted(
    private val userId: String
) : (HostListener) -> Unit {

    override fun invoke(listener: HostListener) {
        listener.onHostInvitationResponded(true, LiveUserInfo(userId))
    }
}
