package io.trtc.tuikit.atomicxcore.api.conversation

/**
 * Marks a user sets on a conversation; value is the IM SDK's mark bit.
 */
enum class ConversationMarkType(val value: Long) {
    STAR(1L),
    UNREAD(1L shl 1),
    FOLD(1L shl 2),
    HIDE(1L shl 3);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        /** Null for an unknown mark. */
        @JvmStatic
        fun parse(value: Long): ConversationMarkType? = valueMap[value]

        /** The known marks of the list, in order; unknown values are skipped. */
        @JvmStatic
        fun parseList(values: List<Long>): List<ConversationMarkType> = values.mapNotNull { parse(it) }
    }
}
