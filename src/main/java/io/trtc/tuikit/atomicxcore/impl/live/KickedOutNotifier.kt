/*
 * Keeps a live ID, kick-out reason and message, and reports them to a live list listener's
 * kicked-out callback when invoked.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.LiveKickedOutReason
import io.trtc.tuikit.atomicxcore.api.live.LiveListListener

internal class KickedOutNotifier(
  private val liveId: String,
  private val reason: LiveKickedOutReason,
  private val message: String,
) : (LiveListListener) -> Unit {

  override fun invoke(l: LiveListListener) {
    l.onKickedOutOfLive(liveId, reason, message)
  }
}
