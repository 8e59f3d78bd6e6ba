/*
 * Runs when answering a guest application succeeds: it logs whether the application was accepted
 * and removes that request's user from the manager's applicants either way.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

internal class ResponseApplicationSuccess(
    private val manager: CoGuestStoreImpl,
    private val isAccept: Boolean,
    private val request: TUIRoomDefine.Request
) : () -> Unit {

    override fun invoke() {
        manager.logger.logAt(0, "Response: responseApplication onSuccess with isAccept=$isAccept"
        )
        manager.removeApplicant(request.userId)
    }
}
