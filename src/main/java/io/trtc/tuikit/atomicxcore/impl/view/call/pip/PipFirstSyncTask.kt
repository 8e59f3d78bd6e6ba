/*
 * Runs the owning CallPipView's self-info collection as one suspending task.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call.pip

internal class PipFirstSyncTask(private val owner: CallPipView) {
    suspend fun run() {
        owner.collectSelfInfo()
    }
}
