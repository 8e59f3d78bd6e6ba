package io.trtc.tuikit.atomicxcore.api.conversation

/**
 * What a group @ mention points at; value is the IM SDK's at-type code.
 */
enum class GroupAtType(val value: Int) {
    UNKNOWN(0),
    AT_ME(1),
    AT_ALL(2),
    AT_ALL_AT_ME(3);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        /** Unknown codes give UNKNOWN. */
        @JvmStatic
        fun parse(value: Int): GroupAtType = valueMap[value] ?: UNKNOWN
    }
}
