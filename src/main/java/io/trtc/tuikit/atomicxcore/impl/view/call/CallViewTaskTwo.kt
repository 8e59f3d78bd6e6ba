/*
 * Suspendable task that runs the helper's microphone-status collection.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call

internal class CallViewTaskTwo(
    private val helper: CallParticipantView
) {
    suspend fun run() {
        helper.collectCameraStatus()
    }
}
