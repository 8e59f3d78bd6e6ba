/*
 * Describes one room participant as a plain mutable record; constructing it with no arguments
 * yields empty text fields, the general-user role, scheduled status and all three devices off.
 */
package io.trtc.tuikit.atomicxcore.api.room

import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus

/**
 * The ByteArray values in metaData compare by reference, so equality and hashing of two
 * participants differ even when their metadata bytes match.
 */
data class RoomParticipant(
    var userID: String = "",
    var userName: String = "",
    var avatarURL: String = "",
    var nameCard: String = "",
    var role: ParticipantRole = ParticipantRole.GENERAL_USER,
    var roomStatus: RoomParticipantStatus = RoomParticipantStatus.SCHEDULED,
    var microphoneStatus: DeviceStatus = DeviceStatus.OFF,
    var cameraStatus: DeviceStatus = DeviceStatus.OFF,
    var screenShareStatus: DeviceStatus = DeviceStatus.OFF,
    var isMessageDisabled: Boolean = false,
    var metaData: Map<String, ByteArray> = mutableMapOf()
)
