/*
 * Wraps one incoming guest application as a callable for host listeners. Each invocation maps the
 * request once, logs that mapped value, and passes the same instance to
 * onGuestApplicationReceived.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.live.HostListener

class GuestApplicationReceivedNotifier(
    private val request: TUIRoomDefine.Request,
    private val context: CoGuestStoreImpl
) : (HostListener) -> Unit {

    override fun invoke(listener: HostListener) {
        val liveUserInfo = LiveUserInfoMapper.fromRequest(request)
        context.logger.log(0, "Listener: onGuestApplicationReceived with liveUserInfo=$liveUserInfo")

        listener.onGuestApplicationReceived(liveUserInfo)
    }
}
