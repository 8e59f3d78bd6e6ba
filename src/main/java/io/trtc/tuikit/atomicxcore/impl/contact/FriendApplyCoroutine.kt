/*
 * Runs applyFriend as a suspend call and reports the result to the optional handler. An
 * AtomicXException becomes onFailure with its code and message.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException

internal suspend fun GroupMemberStore.friendApplyCoroutine(contactId: String, remark: String, message: String, handler: CompletionHandler?) {
    try {
        applyFriend(contactId, remark, message)
        handler?.onSuccess()
    } catch (e: AtomicXException) {
        handler?.onFailure(e.code, e.message)
    }
}
