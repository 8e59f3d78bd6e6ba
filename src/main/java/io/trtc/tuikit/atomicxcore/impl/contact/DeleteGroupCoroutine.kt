/*
 * Deletes a group through the shared manager, then broadcasts the deletion and reports the outcome
 * to an optional completion handler.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry

class DeleteGroupCoroutine(
    val manager: CurrentLiveContinuation,
    val handler: CompletionHandler?,
) {
    suspend fun execute() {
        try {
            manager.deleteGroup()
            // Observers hear "GroupDeleted" only after deleteGroup returns without throwing. An
            // AtomicXException skips both this notice and onSuccess and goes to onFailure.
            WeakListenerRegistry.notifyObservers(
                "GroupDeleted",
                mapOf("groupID" to manager.groupId),
            )
            handler?.onSuccess()
        } catch (e: AtomicXException) {
            handler?.onFailure(e.code, e.message)
        }
    }
}
