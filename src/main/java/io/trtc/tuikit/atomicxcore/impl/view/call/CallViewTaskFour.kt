/*
 * Suspendable task that runs the helper's self-info collection.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call

internal class CallViewTaskFour(
    private val helper: CallParticipantView
) {
    suspend fun run() {
        helper.collectAllParticipants()
    }
}
