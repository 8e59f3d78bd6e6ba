/*
 * Launches the participant view's collectors as children of one coroutine scope, so run returns
 * only after all finish and a failure in one cancels the rest.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call

import io.trtc.tuikit.atomicxcore.api.call.CallStore

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CallInitRunner(private val viewModel: CallParticipantView) {
    suspend fun run() = coroutineScope {
        // The local user gets three tasks; any other participant gets one.
        if (CallStore.shared.observerState.selfInfo.value.id == viewModel.participantInfo.id) {
            launch { CallViewTaskOne(viewModel).run() }
            launch { CallViewTaskTwo(viewModel).run() }
            launch { CallViewTaskThree(viewModel).run() }
        } else {
            launch { CallViewTaskFour(viewModel).run() }
        }

        launch { CallRefreshTask(viewModel).run() }
        launch { CallStatusTask(viewModel).run() }
    }
}
