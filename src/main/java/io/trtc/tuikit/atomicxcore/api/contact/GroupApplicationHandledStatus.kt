package io.trtc.tuikit.atomicxcore.api.contact

/**
 * Whether a group application has been handled, by the IM SDK's value: 0 not yet, 1 by another
 * admin, 2 by the current user.
 */
enum class GroupApplicationHandledStatus(val value: Int) {
    UNHANDLED(0),
    BY_OTHER(1),
    BY_MYSELF(2);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        /** An unknown value counts as UNHANDLED. */
        @JvmStatic
        fun parse(value: Int): GroupApplicationHandledStatus {
            return valueMap[value] ?: UNHANDLED
        }
    }
}
