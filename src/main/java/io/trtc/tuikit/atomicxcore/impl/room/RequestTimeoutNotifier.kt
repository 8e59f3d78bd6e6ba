/*
 * Wraps an engine device request so that, applied to a RoomParticipantListener, it reports the
 * request as timed out, passing only the mapped request info.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toDeviceRequestInfo

internal class RequestTimeoutNotifier(
    private val request: TUIRoomDefine.Request
) : (RoomParticipantListener) -> Unit {
    override fun invoke(listener: RoomParticipantListener) {
        listener.onDeviceRequestTimeout(toDeviceRequestInfo(request))
    }
}
