/*
 * Listener action that calls onWillLeaveRoom on a RoomLeaveListener with the stored live ID.
 */
package io.trtc.tuikit.atomicxcore.impl.live

internal class RoomLeaveNotifier(
    private val liveId: String
) : (RoomLeaveListener) -> Unit {

    override fun invoke(listener: RoomLeaveListener) {
        listener.onWillLeaveRoom(liveId)
    }
}
