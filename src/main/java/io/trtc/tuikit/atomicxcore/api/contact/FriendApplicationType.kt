package io.trtc.tuikit.atomicxcore.api.contact

/**
 * Direction of a friend application, by the IM SDK's type value: 1 sent to the current user,
 * 2 sent by the current user, 3 both ways.
 */
enum class FriendApplicationType(val value: Int) {
    INCOMING(1),
    OUTGOING(2),
    BOTH(3);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        /** An unknown value counts as INCOMING. */
        @JvmStatic
        fun parse(value: Int): FriendApplicationType {
            return valueMap[value] ?: INCOMING
        }
    }
}
