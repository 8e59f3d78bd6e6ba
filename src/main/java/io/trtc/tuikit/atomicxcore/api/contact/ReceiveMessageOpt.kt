package io.trtc.tuikit.atomicxcore.api.contact

/**
 * How messages of a conversation are received; value is the IM SDK's receive option code.
 */
enum class ReceiveMessageOpt(val value: Int) {
    RECEIVE(0),
    NOT_RECEIVE(1),
    NOT_NOTIFY(2),
    NOT_NOTIFY_EXCEPT_AT(3),
    NOT_RECEIVE_EXCEPT_AT(4);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        /** Unknown codes fall back to RECEIVE. */
        @JvmStatic
        fun parse(value: Int): ReceiveMessageOpt = valueMap[value] ?: RECEIVE
    }
}
