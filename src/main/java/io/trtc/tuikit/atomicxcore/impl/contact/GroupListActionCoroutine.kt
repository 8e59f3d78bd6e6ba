/*
 * Runs a manager action over a list of groups, reports the outcome to an optional handler, then
 * reloads the group list on success.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException

class GroupListActionCoroutine(
    val manager: CurrentLiveContinuation,
    val groups: List<Any?>,
    val handler: CompletionHandler?,
) {
    suspend fun execute() {
        try {
            manager.runGroupAction(groups)
            handler?.onSuccess()
            // The handler is told of success before this reload starts. A thrown action skips the
            // reload.
            manager.refreshGroupList()
        } catch (e: AtomicXException) {
            handler?.onFailure(e.code, e.message)
        }
    }
}
