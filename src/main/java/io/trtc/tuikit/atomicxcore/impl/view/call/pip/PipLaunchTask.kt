/*
 * Starts all CallPipView sync tasks and suspends until every one completes.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call.pip

import kotlinx.coroutines.coroutineScope

internal class PipLaunchTask(private val owner: CallPipView) {
    suspend fun run() {
        coroutineScope { PipStartupTask(owner).run(this) }
    }
}
