/*
 * Same join flow, but a successful join stores the option in joinOptionState. An AtomicXException
 * is reported as a failure, and the state stays as it was.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.contact.GroupJoinOption
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException

class JoinGroupStateLambda(
  private val store: GroupMemberStore,
  private val option: GroupJoinOption,
  private val handler: CompletionHandler?
) {
  suspend fun run() {
    try {
      store.joinGroup(option)
      store.joinOptionState.value = option
      handler?.onSuccess()
    } catch (exception: AtomicXException) {
      handler?.onFailure(exception.code, exception.message)
    }
  }
}
