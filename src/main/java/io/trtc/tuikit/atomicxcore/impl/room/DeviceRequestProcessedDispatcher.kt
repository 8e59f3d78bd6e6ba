/*
 * Reports a processed device request to onDeviceRequestProcessed on the RoomParticipantListener it
 * is invoked with, mapping the Request first and the user second to match the callback's argument
 * order.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener

internal class DeviceRequestProcessedDispatcher(
    private val request: TUIRoomDefine.Request,
    private val userInfo: TUIRoomDefine.UserInfo,
) : Function1<RoomParticipantListener, Unit> {
    override fun invoke(listener: RoomParticipantListener) {
        listener.onDeviceRequestProcessed(
            RoomMappers.toDeviceRequestInfo(request),
            RoomMappers.toRoomUser(userInfo),
        )
    }
}
