/*
 * Wraps one cancelled host invitation as a callable for guest listeners. Each invocation logs the
 * request's user ID and passes the mapped request to onHostInvitationCancelled.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.live.GuestListener

class HostInvitationCancelledNotifier(
    private val context: CoGuestStoreImpl,
    private val request: TUIRoomDefine.Request
) : (GuestListener) -> Unit {

    override fun invoke(listener: GuestListener) {
        context.logger.log(0, "Listener: onHostInvitationCancelled with userID=${request.userId}")

        listener.onHostInvitationCancelled(LiveUserInfoMapper.fromRequest(request))
    }
}
