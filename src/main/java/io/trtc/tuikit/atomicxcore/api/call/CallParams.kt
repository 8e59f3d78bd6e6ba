package io.trtc.tuikit.atomicxcore.api.call

/**
 * Parameters for initiating a call.
 *
 * @property roomId Room ID.
 * @property timeout Call timeout in seconds (default 30).
 * @property userData Custom data attached to the call.
 * @property chatGroupId Chat group ID.
 * @property isEphemeralCall Whether this is an ephemeral call.
 */
data class CallParams(
    var roomId: String = "",
    var timeout: Int = 30,
    var userData: String = "",
    var chatGroupId: String = "",
    var isEphemeralCall: Boolean = false
)
