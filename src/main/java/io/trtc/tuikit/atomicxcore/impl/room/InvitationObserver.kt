/*
 * Handles conference invitation events for one room and keeps the store's invitationParticipants
 * map and notInRoomParticipantsFlow in step. Added and status-changed events are handled the same
 * way: the invitee is mapped with its status and then inserted or replaced in both places. A
 * removal deletes the invitee from both places.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager
import kotlinx.coroutines.flow.update
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toInvitedRoomParticipant

internal class InvitationObserver(
    private val room: RoomParticipantStoreImpl,
    private val roomId: String
) : TUIConferenceInvitationManager.Observer() {
    override fun onInvitationAdded(eventRoomId: String, invitation: TUIConferenceInvitationManager.Invitation) {
        // Events whose room id differs from the one given at construction are ignored.
        if (roomId != eventRoomId) return
        val participant = toInvitedRoomParticipant(invitation.invitee, invitation.status)
        // Users already present in inRoomParticipants are not listed as invited, so an invitation
        // for them changes nothing.
        if (!room.inRoomParticipants.containsKey(participant.userID)) {
            room.invitationParticipants[participant.userID] = participant
            room.notInRoomParticipantsFlow.upsert(participant, ParticipantUserIdMapper)
        }
    }

    override fun onInvitationRemoved(eventRoomId: String, invitation: TUIConferenceInvitationManager.Invitation) {
        if (roomId != eventRoomId) return
        val userId = invitation.invitee.userId
        room.invitationParticipants.remove(userId)
        // Removal has no in-room check, so it clears the user from the flow even if the add was
        // skipped.
        room.notInRoomParticipantsFlow.update { participants ->
            participants.filterNot { it.userID == userId }
        }
    }

    override fun onInvitationStatusChanged(eventRoomId: String, invitation: TUIConferenceInvitationManager.Invitation) {
        if (roomId != eventRoomId) return
        val participant = toInvitedRoomParticipant(invitation.invitee, invitation.status)
        if (!room.inRoomParticipants.containsKey(participant.userID)) {
            room.invitationParticipants[participant.userID] = participant
            room.notInRoomParticipantsFlow.upsert(participant, ParticipantUserIdMapper)
        }
    }
}
