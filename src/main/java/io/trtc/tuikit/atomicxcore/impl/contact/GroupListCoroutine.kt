/*
 * Runs the manager's group action over the given list and reports success or AtomicXException
 * failure to an optional handler, without refreshing the list.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException

class GroupListCoroutine(
    val manager: CurrentLiveContinuation,
    val groups: List<Any?>,
    val handler: CompletionHandler?,
) {
    suspend fun execute() {
        try {
            manager.runGroupAction(groups)
            handler?.onSuccess()
        } catch (e: AtomicXException) {
            handler?.onFailure(e.code, e.message)
        }
    }
}
