package io.trtc.tuikit.atomicxcore.api.room

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ListResultCompletionHandler

/**
 * Rooms of the current user: scheduling, creating, joining and leaving them, and calling users
 * into the current room. Events reach the RoomListeners added here.
 */
abstract class RoomStore {
    abstract val state: RoomState

    abstract fun reset()
    abstract fun addRoomListener(listener: RoomListener)
    abstract fun removeRoomListener(listener: RoomListener)

    abstract fun scheduleRoom(roomId: String, roomParams: ScheduleRoomOptions, callback: CompletionHandler?)
    abstract fun updateScheduledRoom(
        roomId: String,
        roomParams: ScheduleRoomOptions,
        modifyFlagList: List<ScheduleRoomOptions.ModifyFlag>,
        callback: CompletionHandler?
    )
    abstract fun cancelScheduledRoom(roomId: String, callback: CompletionHandler?)
    abstract fun getScheduledRoomList(cursorValue: String?, callback: ListResultCompletionHandler<RoomInfo>?)
    abstract fun getScheduledAttendees(roomId: String, cursorValue: String?, callback: ListResultCompletionHandler<RoomUser>?)
    abstract fun addScheduledAttendees(roomId: String, userIds: List<String>, callback: CompletionHandler?)
    abstract fun removeScheduledAttendees(roomId: String, userIds: List<String>, callback: CompletionHandler?)

    abstract fun createAndJoinRoom(roomId: String, options: CreateRoomOptions, callback: CompletionHandler?)
    abstract fun updateRoomInfo(
        roomId: String,
        roomParams: UpdateRoomOptions,
        modifyFlagList: List<UpdateRoomOptions.ModifyFlag>,
        callback: CompletionHandler?
    )
    abstract fun getRoomInfo(roomId: String, callback: GetRoomInfoCompletionHandler?)
    abstract fun joinRoom(roomId: String, password: String?, callback: CompletionHandler?)
    abstract fun leaveRoom(callback: CompletionHandler?)
    abstract fun endRoom(callback: CompletionHandler?)

    abstract fun getPendingCalls(roomId: String, cursorValue: String?, callback: ListResultCompletionHandler<RoomCall>)
    abstract fun callUserToRoom(
        roomId: String,
        userIdList: List<String>,
        timeout: Int,
        extension: String,
        callback: CallUserToRoomCompletionHandler?
    )
    abstract fun cancelCall(roomId: String, userIdList: List<String>, callback: CompletionHandler?)
    abstract fun acceptCall(roomId: String, callback: CompletionHandler?)
    abstract fun rejectCall(roomId: String, rejectedReason: CallRejectionReason, callback: CompletionHandler?)
}
