package io.trtc.tuikit.atomicxcore.api.conversation

/**
 * One-to-one or group conversation; value is the IM SDK's conversation type code.
 */
enum class ConversationType(val value: Int) {
    UNKNOWN(0),
    C2C(1),
    GROUP(2);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        /** Unknown codes give UNKNOWN. */
        @JvmStatic
        fun parse(value: Int): ConversationType = valueMap[value] ?: UNKNOWN
    }
}
