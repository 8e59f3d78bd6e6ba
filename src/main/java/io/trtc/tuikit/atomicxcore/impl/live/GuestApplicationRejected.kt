/*
 * Listener action that tells a GuestListener its application was rejected, passing a LiveUserInfo
 * built only from the stored user ID.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.GuestListener
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo

internal class GuestApplicationRejected(
    private val userId: String
) : (GuestListener) -> Unit {

    override fun invoke(listener: GuestListener) {
        // The false flag marks this response as a rejection.
        listener.onGuestApplicationResponded(false, LiveUserInfo(userId))
    }
}
