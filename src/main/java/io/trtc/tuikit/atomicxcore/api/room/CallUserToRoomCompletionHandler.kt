package io.trtc.tuikit.atomicxcore.api.room

/** Result of calling users into a room: one RoomCallResult per called user ID. */
interface CallUserToRoomCompletionHandler {
    fun onSuccess(result: Map<String, RoomCallResult>)
    fun onFailure(code: Int, desc: String?)
}
