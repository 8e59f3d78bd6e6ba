package io.trtc.tuikit.atomicxcore.impl.room

/**
 * Which of a participant's streams changed, for RoomParticipantStoreImpl.updateDeviceStatus.
 */
internal enum class DeviceKind {
    AUDIO,
    VIDEO,
    SCREEN_SHARE
}
