/*
 * Runs the store's timed action for key, which may be null, and timestamp, then reports success.
 * An AtomicXException becomes a failure callback with its code and message.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException

class TimedActionLambda(
  private val store: GroupMemberStore,
  private val key: String?,
  private val timestamp: Long,
  private val callback: CompletionHandler?
) {
  suspend fun run() {
    try {
      store.runTimedAction(key, timestamp)
      callback?.onSuccess()
    } catch (exception: AtomicXException) {
      callback?.onFailure(exception.code, exception.message)
    }
  }
}
