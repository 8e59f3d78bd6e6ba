/*
 * Notifies a LiveSeatListener that an admin closed the local microphone, logging through the seat
 * store's logger first. A listener of another type fails the cast.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.LiveSeatListener

internal class LocalMicrophoneClosedCallback(
    private val liveSeatStore: LiveSeatStoreImpl
) : (Any) -> Unit {
    override fun invoke(listener: Any) {
        val listener = listener as LiveSeatListener

        liveSeatStore.logger.info("Listener: onLocalMicrophoneClosedByAdmin")
        listener.onLocalMicrophoneClosedByAdmin()
    }
}
