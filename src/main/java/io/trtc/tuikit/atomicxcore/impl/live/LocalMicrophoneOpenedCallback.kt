/*
 * Tells a LiveSeatListener that an admin opened the local microphone, always with the UNLOCK_ONLY
 * policy. The seat store's logger records the event and the policy before the call.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.DeviceControlPolicy
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatListener

internal class LocalMicrophoneOpenedCallback(
    private val liveSeatStore: LiveSeatStoreImpl
) : (Any) -> Unit {
    override fun invoke(listener: Any) {
        val listener = listener as LiveSeatListener

        liveSeatStore.logger.info("Listener: onLocalMicrophoneOpenedByAdmin with policy=UNLOCK_ONLY")
        listener.onLocalMicrophoneOpenedByAdmin(DeviceControlPolicy.UNLOCK_ONLY)
    }
}
