/*
 * Runs a manager action for one group ID and reports success or AtomicXException failure to an
 * optional handler.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException

class GroupIdActionCoroutine(
    val manager: CurrentLiveContinuation,
    val groupId: String,
    val handler: CompletionHandler?,
) {
    suspend fun execute() {
        try {
            manager.runGroupIdAction(groupId)
            // Reached only when runGroupIdAction finished without throwing.
            handler?.onSuccess()
        } catch (e: AtomicXException) {
            handler?.onFailure(e.code, e.message)
        }
    }
}
