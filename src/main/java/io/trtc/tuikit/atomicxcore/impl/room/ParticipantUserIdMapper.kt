/*
 * Function object that maps a RoomParticipant to its userID string.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.room.RoomParticipant

internal object ParticipantUserIdMapper : (RoomParticipant) -> String {
    override fun invoke(it: RoomParticipant): String {
        return it.userID
    }
}
