package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.device.DeviceType

/**
 * Runs once an open-device request from userId has been approved or rejected: the request is
 * handled, so it leaves the pending requests.
 */
internal class DeviceRequestResponseCallback(
    private val store: RoomParticipantStoreImpl,
    private val device: DeviceType,
    private val userId: String
) : () -> Unit {
    override fun invoke() {
        store.deviceRequestRegistry.removeRequest(device, userId)
    }
}
