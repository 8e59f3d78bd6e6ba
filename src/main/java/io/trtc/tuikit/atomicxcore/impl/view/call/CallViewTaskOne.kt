/*
 * Suspendable task that runs the helper's participant collection.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call

internal class CallViewTaskOne(
    private val helper: CallParticipantView
) {
    suspend fun run() {
        helper.collectSelfInfo()
    }
}
