/*
 * Takes one page of scheduled conferences, converts it to RoomInfo and folds it into the store's
 * roomList and cursor, then hands the page to the caller. The cursor the request used decides
 * whether the page replaces the list or extends it.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager
import io.trtc.tuikit.atomicxcore.api.ListResultCompletionHandler
import io.trtc.tuikit.atomicxcore.api.room.RoomInfo
import kotlinx.coroutines.flow.update

internal class ScheduledRoomListCallback(
    private val requestCursor: String,
    private val store: RoomStoreImpl,
    private val callback: ListResultCompletionHandler<RoomInfo>?
) : TUIConferenceListManager.FetchScheduledConferenceListCallback {

    override fun onSuccess(result: TUIConferenceListManager.ScheduledConferenceListResult) {
        // mapNotNull drops any conference the mapper returns null for.
        val rooms = result.conferenceInfoList.mapNotNull { RoomMappers.toRoomInfo(it) }
        val cursor = result.cursor
        if (requestCursor.isEmpty()) {
            // First page replaces the list
            store.roomList.value = rooms
        } else {
            // Later pages append only rooms that are not listed yet
            if (rooms.isNotEmpty()) {
                // Rooms are matched by roomID, so a room that is already listed keeps its old
                // entry and position.
                val knownIds = store.roomList.value.map { it.roomID }.toSet()
                val additions = rooms.filter { it.roomID !in knownIds }
                if (additions.isNotEmpty()) {
                    store.roomList.update { it + additions }
                }
            }
        }
        // The cursor is stored even when the page is empty, and the caller receives the whole
        // converted page, not only the appended rooms.
        store.cursor.value = cursor
        callback?.onSuccess(rooms, cursor)
    }

    /**
     * On error, roomList and cursor are left unchanged.
     */
    override fun onError(error: TUICommonDefine.Error, message: String?) {
        callback?.onFailure(error.value, message)
    }
}
