/*
 * Makes the same call as RoomLeaveNotifier: onWillLeaveRoom with the stored live ID.
 */
package io.trtc.tuikit.atomicxcore.impl.live

internal class RoomLeavingNotifier(
    private val liveId: String
) : (RoomLeaveListener) -> Unit {

    override fun invoke(listener: RoomLeaveListener) {
        listener.onWillLeaveRoom(liveId)
    }
}
