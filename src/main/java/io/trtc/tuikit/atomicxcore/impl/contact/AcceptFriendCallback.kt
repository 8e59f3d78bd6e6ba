/*
 * Handles the SDK result of accepting a friend application. On success it drops that application
 * from the store's pending list and completes the optional handler. On error it forwards the code,
 * using a fallback message when desc is null.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.contact.FriendApplicationInfo

class AcceptFriendCallback(
  private val store: ContactListStoreImpl,
  private val callback: CompletionHandler?,
  private val application: FriendApplicationInfo
) : V2TIMValueCallback<V2TIMFriendOperationResult> {
  override fun onSuccess(result: V2TIMFriendOperationResult?) {
    val applications = store.friendApplicationList
    // Every entry with the accepted applicationID is removed; if none matches, an equal list is
    // reassigned.
    applications.value = applications.value.filterNot { it.applicationID == application.applicationID }
    callback?.onSuccess()
  }

  override fun onError(code: Int, desc: String?) {
    callback?.onFailure(code, desc ?: "Accept friend application failed")
  }

}
