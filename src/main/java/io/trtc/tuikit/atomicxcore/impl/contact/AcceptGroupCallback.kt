/*
 * Handles the SDK result of accepting a group application by marking it in the store as agreed by
 * the current user, then completing the optional handler. Errors pass through with a fallback
 * message.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.contact.GroupApplicationHandledResult
import io.trtc.tuikit.atomicxcore.api.contact.GroupApplicationHandledStatus
import io.trtc.tuikit.atomicxcore.api.contact.GroupApplicationInfo
import kotlinx.coroutines.flow.update

class AcceptGroupCallback(
  private val store: ContactListStoreImpl,
  private val callback: CompletionHandler?,
  private val groupApplication: GroupApplicationInfo,
) : V2TIMCallback {

  override fun onSuccess() {
    // update retries the transform until it commits atomically, so concurrent writes to the list
    // aren't lost. Only an UNHANDLED entry with the same applicationID changes; one already
    // handled keeps its status.
    store.groupApplicationList.update { applications ->
      applications.map { application ->
        if (application.applicationID == groupApplication.applicationID &&
          application.handledStatus == GroupApplicationHandledStatus.UNHANDLED
        ) {
          application.copy(
            handledStatus = GroupApplicationHandledStatus.BY_MYSELF,
            handledResult = GroupApplicationHandledResult.AGREED
          )
        } else {
          application
        }
      }
    }
    callback?.onSuccess()
  }

  override fun onError(code: Int, desc: String?) {
    callback?.onFailure(code, desc ?: "Accept group application failed")
  }

}
