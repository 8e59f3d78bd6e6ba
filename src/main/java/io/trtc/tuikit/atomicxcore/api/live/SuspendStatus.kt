/*
 * Suspend states keyed by integer code; parse maps a code back to its constant.
 */
package io.trtc.tuikit.atomicxcore.api.live

enum class SuspendStatus(val value: Int) {
    NONE(0),
    IN_BACKGROUND(1),
    IN_CALLING(2);

    companion object {
        /**
         * Built once from all constants, so parse is one lookup, e.g. 2 gives IN_CALLING.
         */
        private val valueMap = values().associateBy(SuspendStatus::value)

        /** Unknown values fall back to NONE. */
        @JvmStatic
        fun parse(value: Int): SuspendStatus = valueMap[value] ?: NONE
    }
}
