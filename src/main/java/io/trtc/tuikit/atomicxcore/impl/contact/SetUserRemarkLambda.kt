/*
 * Sets the peer's friend remark through the SDK and, only once that succeeds, mirrors it into
 * userRemark before notifying the handler. An AtomicXException leaves the old remark and reports
 * its code.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException

class SetUserRemarkLambda(
  private val store: C2CSettingStoreImpl,
  private val remark: String,
  private val handler: CompletionHandler?
) {
  suspend fun run() {
    try {
      C2CSettingStoreImpl.updateFriendRemark(store, store.userID, remark)
      store.userRemark.value = remark
      handler?.onSuccess()
    } catch (exception: AtomicXException) {
      handler?.onFailure(exception.code, exception.message)
    }
  }
}
