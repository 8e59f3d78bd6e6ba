/*
 * Turns LoadState values into DownloadState emissions: InProgress becomes Downloading with the
 * same progress, Error is only logged, and other states emit nothing.
 */
package com.ralsavex.module.ar

import ar.welrolor.DownloadState
import ar.welrolor.LoadState
import app.track2.LegoTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DownloadStateCollector(
    private val downstream:FlowCollector<DownloadState>,
    private val stateRef:Ref.ObjectRef<LoadState>
):FlowCollector<LoadState> {

    override suspend fun emit(value: LoadState) = handleDownloadState(value)

    private suspend fun handleDownloadState(state:LoadState) {
        when(state) {
            is LoadState.InProgress -> {
                downstream.emit(
                    DownloadState.Downloading(state.progress)
                )
            }
            is LoadState.Error -> {
                LegoTracker.logWithParams("ArFragment", "LEGO_ACTION_FILE_DOWNLOAD_FAIL", "msg", state.throwable.message.orEmpty())
            }
            else -> {
                // nothing to do
            }
        }
        // Runs after every branch, so the shared ref holds the latest state, errors included; if
        // the downstream emit throws, the ref is not updated.
        stateRef.element = state
    }
}
