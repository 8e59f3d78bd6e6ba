/*
 * Notifies a LiveSeatListener that an admin closed the local camera, logging through the seat
 * store's logger before the call. A listener of another type fails the cast.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.LiveSeatListener

internal class LocalCameraClosedCallback(
    private val liveSeatStore: LiveSeatStoreImpl
) : (Any) -> Unit {
    override fun invoke(listener: Any) {
        val listener = listener as LiveSeatListener

        liveSeatStore.logger.info("Listener: onLocalCameraClosedByAdmin")
        listener.onLocalCameraClosedByAdmin()
    }
}
