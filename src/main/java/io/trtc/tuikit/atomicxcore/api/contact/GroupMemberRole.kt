/*
 * Converts integer group role codes into member role values.
 */
package io.trtc.tuikit.atomicxcore.api.contact

enum class GroupMemberRole(val value: Int) {
    ALL(0),
    MEMBER(200),
    ADMIN(300),
    OWNER(400);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        @JvmStatic
        fun parse(value: Int): GroupMemberRole {
            // Any unlisted code, such as 250, yields MEMBER.
            return valueMap[value] ?: MEMBER
        }
    }
}
