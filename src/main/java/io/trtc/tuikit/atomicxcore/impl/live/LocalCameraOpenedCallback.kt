/*
 * Tells a LiveSeatListener that an admin opened the local camera, always with the UNLOCK_ONLY
 * policy. It logs that policy through the seat store's logger first.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.DeviceControlPolicy
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatListener

internal class LocalCameraOpenedCallback(
    private val liveSeatStore: LiveSeatStoreImpl
) : (Any) -> Unit {
    override fun invoke(listener: Any) {
        val listener = listener as LiveSeatListener

        liveSeatStore.logger.info("Listener: onLocalCameraOpenedByAdmin with policy=UNLOCK_ONLY")
        listener.onLocalCameraOpenedByAdmin(DeviceControlPolicy.UNLOCK_ONLY)
    }
}
