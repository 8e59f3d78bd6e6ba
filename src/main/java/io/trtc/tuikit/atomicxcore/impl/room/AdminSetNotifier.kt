/*
 * Wraps a RoomUser as a function that, applied to a RoomParticipantListener, calls onAdminSet with
 * that user.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener
import io.trtc.tuikit.atomicxcore.api.room.RoomUser

internal class AdminSetNotifier(
    private val user: RoomUser
) : (RoomParticipantListener) -> Unit {
    override fun invoke(listener: RoomParticipantListener) {
        listener.onAdminSet(user)
    }
}
