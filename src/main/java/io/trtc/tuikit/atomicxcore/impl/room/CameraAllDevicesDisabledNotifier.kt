package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.device.DeviceType
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener

internal class CameraAllDevicesDisabledNotifier(
    private val disabled: Boolean,
    private val roomStore: RoomParticipantStoreImpl
) : (RoomParticipantListener) -> Unit {
    /**
     * The operator is read from the cache when the listener runs, not when this notifier is
     * built.
     */
    override fun invoke(listener: RoomParticipantListener) {
        listener.onAllDevicesDisabled(
            device = DeviceType.CAMERA,
            disable = disabled,
            operator = roomStore.participantCache.roomUser
        )
    }
}
