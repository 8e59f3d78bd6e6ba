package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.device.DeviceType
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener

class CameraAllDevicesDisabledNotifier(
    private val disabled: Boolean,
    private val roomStore: RoomParticipantStoreImpl
) : (RoomParticipantListener) -> Unit {
    /**
     * operatorUserId is read from the cache when the listener runs, not when this notifier is
     * built.
     */
    override fun invoke(listener: RoomParticipantListener) {
        listener.onAllDevicesDisabled(
            deviceType = DeviceType.CAMERA,
            disabled = disabled,
            operatorUserId = roomStore.participantCache.operatorUserId
        )
    }
}
