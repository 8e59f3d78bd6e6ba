/*
 * One user's engine requests keyed by DeviceType, so each type holds at most one request.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.device.DeviceType

data class UserDeviceRequests(
    val userId: String,
    val deviceRequests: Map<DeviceType, TUIRoomDefine.Request>
)
