/*
 * Watches conference-list events from the engine and applies only those for one room id to the
 * participant store. Owner changes are forwarded to the store's listeners, while schedule attendee
 * changes update the scheduled map and the not-in-room flow together so the two stay in step.
 * Events whose room id differs from the one given at construction are ignored.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantStatus
import kotlinx.coroutines.flow.update

internal class ConferenceListObserver2 (
    private val roomStore: RoomParticipantStoreImpl,
    private val roomId: String
) : TUIConferenceListManager.Observer() {
    override fun onConferenceOwnerChanged(
        conferenceInfo: TUIConferenceListManager.ConferenceInfo,
        oldOwner: TUIRoomDefine.UserInfo,
        newOwner: TUIRoomDefine.UserInfo
    ) {
        if (roomId == conferenceInfo.basicRoomInfo.roomId) {
            roomStore.listenerRegistry.notifyListeners(OwnerChangedNotifier(oldOwner, newOwner))
        }
    }

    override fun onScheduleAttendeesUpdated(
        conferenceInfo: TUIConferenceListManager.ConferenceInfo,
        removedAttendees: MutableList<TUIRoomDefine.UserInfo>,
        addedAttendees: MutableList<TUIRoomDefine.UserInfo>
    ) {
        if (roomId != conferenceInfo.basicRoomInfo.roomId) {
            return
        }

        // Removals run before additions, so an attendee listed in both lists ends up scheduled
        // again. Each removal drops the user from the flow by userID even if that user was never
        // scheduled.
        removedAttendees.forEach { attendee ->
            val userId = attendee.userId
            roomStore.scheduledParticipants.remove(userId)
            roomStore.notInRoomParticipantsFlow.update { current ->
                current.filterNot { it.userID == userId }
            }
        }

        addedAttendees.forEach { attendee ->
            val newParticipant = RoomMappers.toRoomParticipant(
                attendee,
                RoomParticipantStatus.SCHEDULED
            )
            // Attendees already in the room or invited are not listed as scheduled
            if (roomStore.inRoomParticipants.containsKey(newParticipant.userID) ||
                roomStore.invitationParticipants.containsKey(newParticipant.userID)
            ) {
                // Skips only this attendee; the remaining added attendees are still processed.
                return@forEach
            }
            roomStore.scheduledParticipants[newParticipant.userID] = newParticipant
            // Keyed by userID, so adding the same attendee twice updates one entry.
            roomStore.notInRoomParticipantsFlow.upsert(newParticipant) { it.userID }
        }
    }
}
