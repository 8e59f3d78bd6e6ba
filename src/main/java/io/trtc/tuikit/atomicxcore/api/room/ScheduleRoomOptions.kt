package io.trtc.tuikit.atomicxcore.api.room

/**
 * Schedule room creation options
 */
data class ScheduleRoomOptions(
    /** Room name */
    var roomName: String = "",
    /** Password */
    var password: String = "",
    /** Schedule start time */
    var scheduleStartTime: Long = 0,
    /** Schedule end time */
    var scheduleEndTime: Long = 0,
    var reminderSecondsBeforeStart: Int = 0,
    var scheduleAttendees: List<String> = emptyList(),
    var isAllMicrophoneDisabled: Boolean = false,
    var isAllCameraDisabled: Boolean = false,
    var isAllScreenShareDisabled: Boolean = false,
    var isAllMessageDisabled: Boolean = false
) {
    /// Modification flags
    enum class ModifyFlag(val value: UInt) {
        /**
         * Each value is a distinct single bit, so flags combine by bitwise OR into one mask; a new
         * flag needs the next unused bit, 8u.
         */
        ROOM_NAME(1u),
        SCHEDULE_START_TIME(2u),
        SCHEDULE_END_TIME(4u)
    }
}
