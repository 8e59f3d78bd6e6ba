/*
 * Runs the owning CallPipView's speaker-volume collection as one suspending task.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call.pip

internal class PipGroupSyncTask(private val owner: CallPipView) {
    suspend fun run() {
        owner.collectSpeakerVolumes()
    }
}
