/*
 * Lists the three group join policies, each with an integer code that parse turns back into a
 * constant.
 */
package io.trtc.tuikit.atomicxcore.api.contact

import kotlin.jvm.JvmStatic

enum class GroupJoinOption(val value: Int) {
    /**
     * 禁止申请加群
     */
    FORBID(0),

    /**
     * 需要审批才能加群
     */
    AUTH(1),

    /**
     * 允许任何人自由申请加入
     */
    ANY(2);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        @JvmStatic
        fun parse(value: Int): GroupJoinOption {
            // Unknown codes fall back to ANY, the most permissive option.
            return valueMap[value] ?: ANY
        }
    }
}
