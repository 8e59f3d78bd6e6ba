/*
 * Passes one converted engine Request to onDeviceRequestReceived on the RoomParticipantListener it
 * is invoked with; the Request is converted again on each call.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener

internal class DeviceRequestReceivedDispatch(
    private val request: TUIRoomDefine.Request,
) : Function1<RoomParticipantListener, Unit> {
    override fun invoke(listener: RoomParticipantListener) {
        listener.onDeviceRequestReceived(RoomMappers.toDeviceRequestInfo(request))
    }
}
