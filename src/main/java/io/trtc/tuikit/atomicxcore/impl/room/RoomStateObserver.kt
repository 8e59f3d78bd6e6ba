/*
 * Copies room-wide setting changes from the engine's room observer into the store's current room.
 * Each handler compares the event's roomId with currentRoom's roomID and, on a match, copies a
 * single field. Events for any other room are ignored. Nothing is dispatched to listeners, and
 * roomList is never touched.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver

import kotlinx.coroutines.flow.update

internal class RoomStateObserver(private val store: RoomStoreImpl) : TUIRoomObserver() {

    override fun onAllUserCameraDisableChanged(roomId: String, isDisable: Boolean) {
        // The match reads the value once; the copy inside update then works on whatever room is
        // current at that moment.
        if (roomId == store.currentRoom.value.roomID) {
            store.currentRoom.update { it.copy(isAllCameraDisabled = isDisable) }
        }
    }

    override fun onAllUserMicrophoneDisableChanged(roomId: String, isDisable: Boolean) {
        if (roomId == store.currentRoom.value.roomID) {
            store.currentRoom.update { it.copy(isAllMicrophoneDisabled = isDisable) }
        }
    }

    override fun onRoomNameChanged(roomId: String, roomName: String) {
        if (roomId == store.currentRoom.value.roomID) {
            store.currentRoom.update { it.copy(roomName = roomName) }
        }
    }

    override fun onRoomUserCountChanged(roomId: String, userCount: Int) {
        if (roomId == store.currentRoom.value.roomID) {
            // participantCount takes the engine's count as is, replacing any earlier value.
            store.currentRoom.update { it.copy(participantCount = userCount) }
        }
    }

    override fun onScreenShareForAllUserDisableChanged(roomId: String, isDisable: Boolean) {
        if (roomId == store.currentRoom.value.roomID) {
            store.currentRoom.update { it.copy(isAllScreenShareDisabled = isDisable) }
        }
    }

    override fun onSendMessageForAllUserDisableChanged(roomId: String, isDisable: Boolean) {
        if (roomId == store.currentRoom.value.roomID) {
            store.currentRoom.update { it.copy(isAllMessageDisabled = isDisable) }
        }
    }
}
