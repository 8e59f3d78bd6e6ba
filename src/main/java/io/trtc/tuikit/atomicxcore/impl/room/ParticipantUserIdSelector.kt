/*
 * Function object returning a RoomParticipant's userID; its code matches
 * ParticipantUserIdKeySelector.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.room.RoomParticipant

internal object ParticipantUserIdSelector : (RoomParticipant) -> String {
    override fun invoke(it: RoomParticipant): String {
        return it.userID
    }
}
