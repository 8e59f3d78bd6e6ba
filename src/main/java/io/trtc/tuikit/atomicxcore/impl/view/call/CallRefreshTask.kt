/*
 * Suspends for as long as the view collects speaker volumes.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call

class CallRefreshTask(private val viewModel: CallParticipantView) {
    suspend fun run() {
        viewModel.collectSpeakerVolumes()
    }
}
