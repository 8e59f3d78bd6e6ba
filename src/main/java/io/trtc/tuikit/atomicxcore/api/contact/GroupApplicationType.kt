/*
 * Lists the three ways a group application can arise, each tied to an integer code that parse maps
 * back to a constant.
 */
package io.trtc.tuikit.atomicxcore.api.contact

import kotlin.jvm.JvmStatic

enum class GroupApplicationType(val value: Int) {
    /**
     * 加群审批, 用户主动申请入群，管理员审核
     */
    JOIN_APPROVED_BY_ADMIN(0),

    /**
     * 邀请确认, 邀请人发起拉人入群，待被邀请人接受邀请
     */
    INVITE_APPROVED_BY_INVITEE(1),

    /**
     * 邀请审批, 邀请人发起拉人入群，待群管理员审批
     */
    INVITE_APPROVED_BY_ADMIN(2);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        @JvmStatic
        fun parse(value: Int): GroupApplicationType {
            // Unknown codes, such as 5, fall back to JOIN_APPROVED_BY_ADMIN and do not throw.
            return valueMap[value] ?: JOIN_APPROVED_BY_ADMIN
        }
    }
}
