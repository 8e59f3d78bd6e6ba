/*
 * A stateless singleton listener action that tells a GuestListener its application got no
 * response, with TIMEOUT as the reason.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.GuestListener
import io.trtc.tuikit.atomicxcore.api.live.NoResponseReason

internal object GuestNoResponseTimeout : (GuestListener) -> Unit {

    override fun invoke(listener: GuestListener) {
        listener.onGuestApplicationNoResponse(NoResponseReason.TIMEOUT)
    }
}
