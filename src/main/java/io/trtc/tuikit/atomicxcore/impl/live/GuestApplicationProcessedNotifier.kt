/*
 * Pairs a guest application with the user who acted on it, as a callable for host listeners. Each
 * invocation logs both user IDs, then calls onGuestApplicationProcessedByOtherHost with the mapped
 * request first and the mapped operator second.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.live.HostListener

class GuestApplicationProcessedNotifier(
    private val context: CoGuestStoreImpl,
    private val request: TUIRoomDefine.Request,
    private val operatorInfo: TUIRoomDefine.UserInfo
) : (HostListener) -> Unit {

    override fun invoke(listener: HostListener) {
        context.logger.log(0, "Listener: onGuestApplicationProcessedByOtherHost with userID=${request.userId}, operateUserID=${operatorInfo.userId}")

        listener.onGuestApplicationProcessedByOtherHost(
            LiveUserInfoMapper.fromRequest(request),
            LiveUserInfoMapper.fromUserInfo(operatorInfo)
        )
    }
}
