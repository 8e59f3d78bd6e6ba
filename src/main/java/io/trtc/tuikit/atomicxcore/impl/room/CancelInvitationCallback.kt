package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.device.DeviceType

/**
 * Runs once the engine has cancelled an open-device invitation sent to userId: drops that
 * invitation from the sent ones.
 */
internal class CancelInvitationCallback(
    private val store: RoomParticipantStoreImpl,
    private val userId: String,
    private val device: DeviceType
) : () -> Unit {
    override fun invoke() {
        store.deviceRequestRegistry.removeSenderRequest(userId, device)
    }
}
