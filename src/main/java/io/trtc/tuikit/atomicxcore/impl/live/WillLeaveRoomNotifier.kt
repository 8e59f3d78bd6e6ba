/*
 * Calls a room leave listener's pre-leave callback with the stored live ID.
 */
package io.trtc.tuikit.atomicxcore.impl.live

internal class WillLeaveRoomNotifier(private val liveId: String) : (RoomLeaveListener) -> Unit {

  override fun invoke(l: RoomLeaveListener) {
    l.onWillLeaveRoom(liveId)
  }
}
