/*
 * Receives a page of scheduled attendees for roomId, stores it on the current room and on the
 * matching roomList entry, then reports it to the handler.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager

import io.trtc.tuikit.atomicxcore.api.ListResultCompletionHandler
import io.trtc.tuikit.atomicxcore.api.room.RoomUser

import kotlinx.coroutines.flow.update

internal class ScheduledAttendeesCallback(
    private val roomId: String,
    private val store: RoomStoreImpl,
    private val handler: ListResultCompletionHandler<RoomUser>?
) : TUIConferenceListManager.FetchScheduledAttendeesCallback {

    override fun onSuccess(result: TUIConferenceListManager.ScheduledAttendeesResult) {
        // Each attendee entry must be non-null, because `!!` throws on null.
        val attendees = result.scheduleAttendees.mapTo(ArrayList()) {
            with(RoomMappers) { it!!.toRoomUser() }
        }
        val cursor = result.cursor
        if (roomId == store.currentRoom.value.roomID) {
            // The fetched page replaces the stored attendee list instead of being appended to it.
            store.currentRoom.update { it.copy(scheduleAttendees = attendees) }
        }
        store.roomList.update { list ->
            list.map {
                if (it.roomID == roomId) it.copy(scheduleAttendees = attendees) else it
            }
        }
        // The store is updated before the handler runs. With a null handler, the cursor!! argument
        // is never evaluated; otherwise a null cursor throws.
        handler?.onSuccess(attendees, cursor!!)
    }

    override fun onError(code: TUICommonDefine.Error, message: String) {
        handler?.onFailure(code.value, message)
    }
}
