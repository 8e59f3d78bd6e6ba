/*
 * Suspendable task that runs the helper's camera-status collection.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call

internal class CallViewTaskThree(
    private val helper: CallParticipantView
) {
    suspend fun run() {
        helper.collectMicrophoneStatus()
    }
}
