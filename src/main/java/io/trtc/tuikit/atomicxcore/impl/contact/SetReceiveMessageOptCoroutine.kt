/*
 * Applies a receive-message option through updateReceiveMessageOpt and reports the result to the
 * optional completion handler, passing an AtomicXException's code and message on failure.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.contact.ReceiveMessageOpt
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException

internal suspend fun setReceiveMessageOptCoroutine(
    store: C2CSettingStoreImpl,
    option: ReceiveMessageOpt,
    completion: CompletionHandler?
) {
    try {
        C2CSettingStoreImpl.updateReceiveMessageOpt(store, option)
        completion?.onSuccess()
    } catch (e: AtomicXException) {
        completion?.onFailure(e.code, e.message)
    }
}
