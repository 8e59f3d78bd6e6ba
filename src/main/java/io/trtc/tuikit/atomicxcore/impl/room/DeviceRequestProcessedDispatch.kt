/*
 * Tells a RoomParticipantListener that a device request was processed, passing the converted
 * Request and the converted user; both conversions run again on every invoke, once per listener.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener

internal class DeviceRequestProcessedDispatch(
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
