package io.trtc.tuikit.atomicxcore.api.room

import io.trtc.tuikit.atomicxcore.api.device.DeviceType

/**
 * A request to open a device (or an invitation to open one): who sent it, for which device, and
 * the extra content sent with it.
 */
data class DeviceRequestInfo(
    var requestId: Long = 0,
    var userId: String = "",
    var userName: String = "",
    var nameCard: String = "",
    var avatarURL: String = "",
    var deviceType: DeviceType = DeviceType.MICROPHONE,
    var metaData: String = ""
)
