package io.trtc.tuikit.atomicxcore.api.room

/** Result of fetching a room's information. */
interface GetRoomInfoCompletionHandler {
    fun onSuccess(roomInfo: RoomInfo)
    fun onFailure(code: Int, desc: String?)
}
