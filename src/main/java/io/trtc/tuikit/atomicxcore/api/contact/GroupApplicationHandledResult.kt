package io.trtc.tuikit.atomicxcore.api.contact

/** How a handled group application ended, by the IM SDK's value: 0 refused, 1 agreed. */
enum class GroupApplicationHandledResult(val value: Int) {
    REFUSED(0),
    AGREED(1);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        /** An unknown value counts as REFUSED. */
        @JvmStatic
        fun parse(value: Int): GroupApplicationHandledResult {
            return valueMap[value] ?: REFUSED
        }
    }
}
