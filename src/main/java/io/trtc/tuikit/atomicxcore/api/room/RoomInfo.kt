/*
 * Describes a room's identity, owner, schedule, attendees and room-wide disable switches; every
 * field has a default, and only roomStatus can be reassigned after construction.
 */
package io.trtc.tuikit.atomicxcore.api.room

data class RoomInfo(
    val roomID: String = "",
    val roomName: String = "",
    val roomOwner: RoomUser = RoomUser(),
    val participantCount: Int = 0,
    val createTime: Long = 0,
    var roomStatus: RoomStatus = RoomStatus.SCHEDULED,
    val scheduledStartTime: Long = 0,
    val scheduledEndTime: Long = 0,
    val startReminderInSeconds: Int = 0,
    val scheduleAttendees: List<RoomUser> = emptyList(),
    val password: String? = null,
    val isAllMicrophoneDisabled: Boolean = false,
    val isAllCameraDisabled: Boolean = false,
    val isAllMessageDisabled: Boolean = false,
    val isAllScreenShareDisabled: Boolean = false
)
