/*
 * Mirrors conference-list engine events into the store's currentRoom and roomList flows, and turns
 * some of them into events sent through store.listenerManager. Each callback either maps the
 * engine's ConferenceInfo with RoomMappers into a full RoomInfo or matches on
 * info.basicRoomInfo.roomId. It then rewrites only the entries whose roomID matches. Changes go
 * through update on the flows, which builds new lists or copies instead of changing them in place.
 * The current room and the room list are kept separately, so most callbacks write both.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

import io.trtc.tuikit.atomicxcore.api.room.RoomInfo
import io.trtc.tuikit.atomicxcore.api.room.RoomStatus

import kotlinx.coroutines.flow.update

/**
 * All state is read from and written to the passed store; the observer keeps none of its own.
 */
internal class ConferenceListObserver(private val store: RoomStoreImpl) : TUIConferenceListManager.Observer() {

    override fun onConferenceDidCancelled(
        info: TUIConferenceListManager.ConferenceInfo,
        reason: TUIConferenceListManager.ConferenceCancelReason,
        operator: TUIRoomDefine.UserInfo
    ) {
        val roomId = info.basicRoomInfo.roomId
        // Read before the list update, so the branch below still knows whether the cancelled room
        // was the one in use.
        val isCurrent = store.currentRoom.value.roomID == roomId
        store.roomList.update { list -> list.filterNot { it.roomID == roomId } }
        // Only an admin cancellation of the current room resets it to an empty RoomInfo, emits
        // RoomEndedEvent and releases the session. For example, if the current room is cancelled
        // with REMOVED_FROM_ATTENDEES, it is only dropped from the list and nothing is dispatched.
        if (isCurrent && reason == TUIConferenceListManager.ConferenceCancelReason.CANCELLED_BY_ADMIN) {
            store.currentRoom.value = RoomInfo()
            store.listenerManager.dispatch(RoomEndedEvent(info))
            RoomSessionRegistry.getInstance().release(roomId)
        } else if (!isCurrent) {
            // For a room other than the current one, the reason picks the event; any other reason
            // dispatches nothing.
            when (reason) {
                TUIConferenceListManager.ConferenceCancelReason.CANCELLED_BY_ADMIN ->
                    store.listenerManager.dispatch(ScheduledRoomCancelledEvent(info, operator))
                TUIConferenceListManager.ConferenceCancelReason.REMOVED_FROM_ATTENDEES ->
                    store.listenerManager.dispatch(RemovedFromScheduledRoomEvent(info, operator))
                else -> {}
            }
        }
    }

    override fun onConferenceInfoChanged(
        info: TUIConferenceListManager.ConferenceInfo,
        modifyFlag: List<TUIConferenceListManager.ConferenceModifyFlag>
    ) {
        val mapped = with(RoomMappers) { info.toRoomInfo() }
        val updated = mapped.copy(
            roomName = if (modifyFlag.contains(TUIConferenceListManager.ConferenceModifyFlag.ROOM_NAME))
                mapped.roomName else mapped.roomName,
            scheduledStartTime = if (modifyFlag.contains(TUIConferenceListManager.ConferenceModifyFlag.SCHEDULE_START_TIME))
                mapped.scheduledStartTime else mapped.scheduledStartTime,
            scheduledEndTime = if (modifyFlag.contains(TUIConferenceListManager.ConferenceModifyFlag.SCHEDULE_END_TIME))
                mapped.scheduledEndTime else mapped.scheduledEndTime
        )
        // The current room is replaced whole by the freshly mapped info, not merged field by
        // field.
        if (updated.roomID == store.currentRoom.value.roomID) {
            store.currentRoom.update { updated }
        }
        // List entries are matched by roomID.
        store.roomList.replaceIfPresent(updated, RoomInfo::roomID)
    }

    override fun onConferenceOwnerChanged(
        info: TUIConferenceListManager.ConferenceInfo,
        newOwner: TUIRoomDefine.UserInfo,
        oldOwner: TUIRoomDefine.UserInfo
    ) {
        store.currentRoom.update { current ->
            if (current.roomID == info.basicRoomInfo.roomId) {
                // Only the current room's owner changes; entries in roomList keep their old owner.
                current.copy(roomOwner = with(RoomMappers) { newOwner.toRoomUser() })
            } else {
                current
            }
        }
    }

    override fun onConferenceScheduled(info: TUIConferenceListManager.ConferenceInfo) {
        val mapped = with(RoomMappers) { info.toRoomInfo() }
        // upsert keys entries by roomID through RoomIdSelector, so rescheduling the same roomID
        // targets one entry.
        store.roomList.upsert(mapped, RoomIdSelector)
        store.listenerManager.dispatch(AddedToScheduledRoomEvent(mapped))
    }

    override fun onConferenceStatusUpdated(
        info: TUIConferenceListManager.ConferenceInfo,
        status: TUIConferenceListManager.ConferenceStatus
    ) {
        // Only RUNNING maps to RoomStatus.RUNNING; every other engine status becomes SCHEDULED.
        val newStatus = when (status) {
            TUIConferenceListManager.ConferenceStatus.RUNNING -> RoomStatus.RUNNING
            else -> RoomStatus.SCHEDULED
        }
        store.roomList.update { list ->
            list.map {
                if (it.roomID == info.basicRoomInfo.roomId) it.copy(roomStatus = newStatus) else it
            }
        }
        store.currentRoom.update { current ->
            if (current.roomID == info.basicRoomInfo.roomId) current.copy(roomStatus = newStatus) else current
        }
    }

    override fun onConferenceWillStart(info: TUIConferenceListManager.ConferenceInfo) {
        val mapped = with(RoomMappers) { info.toRoomInfo() }
        // Only dispatches an event; neither the list nor the current room changes.
        store.listenerManager.dispatch(ScheduledRoomStartingSoonEvent(mapped))
    }

    override fun onScheduleAttendeesUpdated(
        info: TUIConferenceListManager.ConferenceInfo,
        quitUserList: List<TUIRoomDefine.UserInfo>,
        joinUserList: List<TUIRoomDefine.UserInfo>
    ) {
        // Kept as a set, so each attendee check below is a lookup.
        val quitIds = quitUserList.map { it.userId }.toSet()
        val joinUsers = joinUserList.map { with(RoomMappers) { it.toRoomUser() } }
        store.roomList.update { list ->
            list.map { room ->
                if (room.roomID == info.basicRoomInfo.roomId) {
                    // Quits are removed before joins are merged. For example, attendees [a, b]
                    // with quit [b] and join [c] gives mergeUsers([a], [c]).
                    val current = room.scheduleAttendees.filter { it.userID !in quitIds }
                    room.copy(scheduleAttendees = store.mergeUsers(current, joinUsers))
                } else room
            }
        }
        // The same filter-then-merge runs on the current room, starting from its own attendee
        // list.
        store.currentRoom.update { current ->
            if (current.roomID == info.basicRoomInfo.roomId) {
                val filtered = current.scheduleAttendees.filter { it.userID !in quitIds }
                current.copy(scheduleAttendees = store.mergeUsers(filtered, joinUsers))
            } else {
                current
            }
        }
    }
}
