package io.trtc.tuikit.atomicxcore.api.call

/**
 * Per-participant call state.
 */
data class CallParticipantInfo(
    var id: String = "",
    var name: String = "",
    var avatarUrl: String = "",
    var remark: String = "",
    var status: CallParticipantStatus = CallParticipantStatus.None,
    var isMicrophoneOpened: Boolean = false,
    var isCameraOpened: Boolean = false,
    var role: CallRole = CallRole.None
)
