/*
 * Joins a group through the store, records the requested option as pending only after the join
 * returns, and reports success. An AtomicXException becomes a failure with its code and message;
 * other exceptions propagate.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.contact.GroupJoinOption
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException

class JoinGroupOptionLambda(
  private val store: GroupMemberStore,
  private val option: GroupJoinOption,
  private val handler: CompletionHandler?
) {
  suspend fun run() {
    try {
      store.joinGroup(option)
      store.pendingJoinOptionState.value = option
      handler?.onSuccess()
    } catch (exception: AtomicXException) {
      handler?.onFailure(exception.code, exception.message)
    }
  }
}
