/*
 * Zero-argument action that, when invoked, removes the given device type's entry from the
 * participant store's userRequestsCache.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.device.DeviceType

internal class RemoveDeviceTypeAction(private val context: RoomParticipantStoreImpl, private val deviceType: DeviceType) : () -> Unit {
    override fun invoke() {
        context.deviceRequestRegistry.userRequestsCache.remove(deviceType)
    }
}
