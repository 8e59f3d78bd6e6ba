package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus

/**
 * Seat user information
 */
data class SeatUserInfo(
    /** User ID */
    val userID: String = "",
    /** Nickname */
    val userName: String = "",
    /** Avatar URL */
    val avatarURL: String = "",
    /** User role. Default: GENERAL_USER */
    val role: Role = Role.GENERAL_USER,
    /** Live room ID */
    val liveID: String = "",
    /** Microphone status. Default: OFF */
    val microphoneStatus: DeviceStatus = DeviceStatus.OFF,
    /** Allow open microphone. Default: true */
    val allowOpenMicrophone: Boolean = true,
    /** Camera status. Default: OFF */
    val cameraStatus: DeviceStatus = DeviceStatus.OFF,
    /** Allow open camera. Default: true */
    val allowOpenCamera: Boolean = true,
    /** User suspend status. Default: NONE */
    val userSuspendStatus: SuspendStatus = SuspendStatus.NONE
)
