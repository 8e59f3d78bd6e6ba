package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.device.DeviceType

/**
 * Runs once an open-device invitation from userId has been accepted or declined: the invitation
 * is handled, so it leaves the received ones.
 */
internal class InvitationResponseCallback(
    private val store: RoomParticipantStoreImpl,
    private val userId: String,
    private val device: DeviceType
) : () -> Unit {
    override fun invoke() {
        store.deviceRequestRegistry.removeInvitation(userId, device)
    }
}
