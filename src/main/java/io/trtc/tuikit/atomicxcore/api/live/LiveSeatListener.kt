package io.trtc.tuikit.atomicxcore.api.live

/**
 * Device events a host causes on the local user's seat. All callbacks do nothing by default.
 */
interface LiveSeatListener {
    fun onLocalCameraOpenedByAdmin(policy: DeviceControlPolicy) {}

    fun onLocalCameraClosedByAdmin() {}

    fun onLocalMicrophoneOpenedByAdmin(policy: DeviceControlPolicy) {}

    fun onLocalMicrophoneClosedByAdmin() {}
}
