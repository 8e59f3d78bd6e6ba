/*
 * Stateless function object returning a RoomParticipant's userID, usable wherever a key selector
 * is expected.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.room.RoomParticipant

internal object UserIdSelector : (RoomParticipant) -> String {
    override fun invoke(participant: RoomParticipant) = participant.userID
}
