package io.trtc.tuikit.atomicxcore.impl.view.call.grid

import io.trtc.tuikit.atomicxcore.impl.view.call.CallParticipantView

/**
 * One participant's cell in the call grid. Two holders are equal when they are for the same
 * participant, whatever view each holds, so the grid keeps one cell per participant.
 */
class GridItemHolder {
    @JvmField
    var participantId: String = ""

    @JvmField
    var view: CallParticipantView? = null

    override fun equals(other: Any?): Boolean {
        return other is GridItemHolder && other.participantId == participantId
    }

    override fun hashCode(): Int = participantId.hashCode()
}
