/*
 * Listener action that reports the end of a live session to a LiveListListener. It forwards the
 * stored live ID and reason and passes no message text.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.LiveEndedReason
import io.trtc.tuikit.atomicxcore.api.live.LiveListListener

internal class LiveEndedNotifier(
    private val liveId: String,
    private val reason: LiveEndedReason
) : (LiveListListener) -> Unit {

    override fun invoke(listener: LiveListListener) {
        listener.onLiveEnded(
            liveID = liveId,
            reason = reason,
            message = ""
        )
    }
}
