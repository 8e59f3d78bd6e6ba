/*
 * Tells a guest listener its seat application was accepted, passing a LiveUserInfo built from the
 * live ID alone.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.GuestListener
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo

internal class GuestAcceptedNotifier(private val liveId: String) : (GuestListener) -> Unit {

  override fun invoke(l: GuestListener) {
    l.onGuestApplicationResponded(true, LiveUserInfo(liveId))
  }
}
