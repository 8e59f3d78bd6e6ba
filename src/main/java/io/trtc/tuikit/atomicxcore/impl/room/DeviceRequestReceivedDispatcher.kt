/*
 * Holds a received device Request; each invoke converts it and forwards it to
 * onDeviceRequestReceived, so the instance can be applied across a list of listeners.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener

internal class DeviceRequestReceivedDispatcher(
    private val request: TUIRoomDefine.Request,
) : Function1<RoomParticipantListener, Unit> {
    override fun invoke(listener: RoomParticipantListener) {
        listener.onDeviceRequestReceived(RoomMappers.toDeviceRequestInfo(request))
    }
}
