/*
 * Wraps one host invitation as a callable for guest listeners. Each invocation maps the request to
 * user info, logs that value, and hands the same instance to onHostInvitationReceived.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.live.GuestListener

class HostInvitationReceivedNotifier(
    private val request: TUIRoomDefine.Request,
    private val context: CoGuestStoreImpl
) : (GuestListener) -> Unit {

    override fun invoke(listener: GuestListener) {
        val liveUserInfo = LiveUserInfoMapper.fromRequest(request)
        context.logger.log(0, "Listener: onHostInvitationReceived with liveUserInfo=$liveUserInfo")

        listener.onHostInvitationReceived(liveUserInfo)
    }
}
