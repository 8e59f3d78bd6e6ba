package io.trtc.tuikit.atomicxcore.impl.room

/**
 * Marks a store that sends and answers open-device requests and invitations (RoomParticipantStoreImpl).
 * Its callers use no member of it.
 */
internal interface DeviceRequestApi
