package io.trtc.tuikit.atomicxcore.api.room

import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only state of the room store: the scheduled rooms fetched so far, the cursor of their next
 * page, and the room the user is in (an empty RoomInfo when none).
 */
data class RoomState(
    val scheduledRoomList: StateFlow<List<RoomInfo>>,
    val scheduledRoomListCursor: StateFlow<String>,
    val currentRoom: StateFlow<RoomInfo>
)
