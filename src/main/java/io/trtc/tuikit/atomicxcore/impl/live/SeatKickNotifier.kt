/*
 * Wraps a seat kick, for one seat index and one operator, as a callable for guest listeners. Each
 * invocation logs the index and operator ID, then calls onKickedOffSeat with the index and the
 * operator mapped to user info.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.live.GuestListener

class SeatKickNotifier(
    private val context: CoGuestStoreImpl,
    private val seatIndex: Int,
    private val operatorInfo: TUIRoomDefine.UserInfo
) : (GuestListener) -> Unit {

    override fun invoke(listener: GuestListener) {
        context.logger.log(0, "Listener: onKickedOffSeat with seatIndex=$seatIndex, operateUserID=${operatorInfo.userId}")

        listener.onKickedOffSeat(
            seatIndex,
            LiveUserInfoMapper.fromUserInfo(operatorInfo)
        )
    }
}
