/*
 * Holds one cancelled guest application as a function object. Each time it is invoked with a host
 * listener, it logs the request's user ID and passes the mapped request to
 * onGuestApplicationCancelled.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.live.HostListener

class GuestApplicationCancelledNotifier(
    private val context: CoGuestStoreImpl,
    private val request: TUIRoomDefine.Request
) : (HostListener) -> Unit {

    override fun invoke(listener: HostListener) {
        context.logger.log(0, "Listener: onGuestApplicationCancelled with userID=${request.userId}")

        listener.onGuestApplicationCancelled(LiveUserInfoMapper.fromRequest(request))
    }
}
