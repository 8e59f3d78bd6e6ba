/*
 * Holds one MessageEvent and, when invoked in a coroutine, emits it into the store's event flow.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.message.MessageEvent

internal class EmitMessageEventJob(
    private val store: MessageListStoreImpl,
    private val event: MessageEvent
) {
    suspend operator fun invoke() {
        store._messageEventFlow.emit(event)
    }
}
