/*
 * Maps stored integer codes to the OR or AND keyword list match type.
 */
package io.trtc.tuikit.atomicxcore.api.search

enum class KeywordListMatchType(val value: Int) {
    OR(0),
    AND(1);

    companion object {
        private val valueMap: Map<Int, KeywordListMatchType> = entries.associateBy { it.value }

        @JvmStatic
        fun parse(value: Int): KeywordListMatchType {
            // Unknown codes, such as 5, fall back to OR instead of failing.
            return valueMap[value] ?: OR
        }
    }
}
