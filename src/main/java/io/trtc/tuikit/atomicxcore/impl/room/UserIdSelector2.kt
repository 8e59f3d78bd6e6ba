/*
 * Stateless singleton that maps each participant to its userID string.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.room.RoomParticipant

object UserIdSelector2 : (RoomParticipant) -> String {
    override fun invoke(participant: RoomParticipant) = participant.userID
}
