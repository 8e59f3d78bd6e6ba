/*
 * Reports a cancelled device request to a participant listener; each invoke maps the stored engine
 * request into a public device request info.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener

class DeviceRequestCancelledNotifier(
    private val request: TUIRoomDefine.Request
) : (RoomParticipantListener) -> Unit {
    override fun invoke(listener: RoomParticipantListener) {
        listener.onDeviceRequestCancelled(
            request = RoomMappers.toDeviceRequestInfo(request)
        )
    }
}
