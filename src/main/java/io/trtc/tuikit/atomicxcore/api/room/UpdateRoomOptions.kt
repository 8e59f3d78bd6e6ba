package io.trtc.tuikit.atomicxcore.api.room

/**
 * Room update options
 */
data class UpdateRoomOptions(
    /** Room name */
    var roomName: String = "",
    /** Password */
    var password: String = ""
) {
    /// Modification flags
    enum class ModifyFlag(val value: Int) {
        /**
         * Single-bit values, so ROOM_NAME and PASSWORD together give mask 3.
         */
        ROOM_NAME(1),
        PASSWORD(2)
    }
}
