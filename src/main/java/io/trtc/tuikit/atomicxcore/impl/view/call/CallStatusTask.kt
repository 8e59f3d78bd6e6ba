/*
 * Suspends for as long as the view collects network qualities.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call

class CallStatusTask(private val viewModel: CallParticipantView) {
    suspend fun run() {
        viewModel.collectNetworkQualities()
    }
}
