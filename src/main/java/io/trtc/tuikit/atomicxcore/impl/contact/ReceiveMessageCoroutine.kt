/*
 * Applies a new message receive option through updateReceiveMessageOpt. It reports success, or the
 * AtomicXException's code and message, to the optional handler.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.contact.ReceiveMessageOpt
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException

internal suspend fun GroupMemberStore.receiveMessageCoroutine(opt: ReceiveMessageOpt, handler: CompletionHandler?) {
    try {
        updateReceiveMessageOpt(opt)
        handler?.onSuccess()
    } catch (e: AtomicXException) {
        handler?.onFailure(e.code, e.message)
    }
}
