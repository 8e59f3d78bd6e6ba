/*
 * Function object returning a RoomParticipant's userID, for use as a key selector.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.room.RoomParticipant

internal object ParticipantUserIdKeySelector : (RoomParticipant) -> String {
    override fun invoke(it: RoomParticipant): String {
        return it.userID
    }
}
