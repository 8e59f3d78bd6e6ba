package io.trtc.tuikit.atomicxcore.api.contact

/**
 * Kind of group; value is the IM SDK's group type name.
 */
enum class GroupType(val value: String) {
    WORK("Work"),
    PUBLIC("Public"),
    MEETING("Meeting"),
    COMMUNITY("Community"),
    AVCHATROOM("AVChatRoom");

    companion object {
        private val valueMap = entries.associateBy { it.value }

        /** Unknown or missing names fall back to WORK. */
        @JvmStatic
        fun parse(value: String?): GroupType = valueMap[value] ?: WORK
    }
}
