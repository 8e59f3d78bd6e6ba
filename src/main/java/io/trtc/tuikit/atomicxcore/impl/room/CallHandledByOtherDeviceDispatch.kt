/*
 * Forwards the engine's report that another device handled a call to onCallHandledByOtherDevice on
 * each RoomListener it is invoked with.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomListener
import io.trtc.tuikit.atomicxcore.api.room.RoomStatus

internal class CallHandledByOtherDeviceDispatch(
    private val roomInfo: TUIRoomDefine.RoomInfo,
    private val handledByOther: Boolean,
) : Function1<RoomListener, Unit> {
    override fun invoke(listener: RoomListener) {
        // The flag passes through unchanged; only roomInfo is mapped.
        listener.onCallHandledByOtherDevice(
            RoomMappers.toRoomInfoWithStatus(roomInfo, RoomStatus.RUNNING),
            handledByOther,
        )
    }
}
