/*
 * Handles the IM SDK result of refusing a group application by marking the matching pending entry
 * in the store as refused by this user, then notifying the optional handler.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.contact.GroupApplicationHandledResult
import io.trtc.tuikit.atomicxcore.api.contact.GroupApplicationHandledStatus
import io.trtc.tuikit.atomicxcore.api.contact.GroupApplicationInfo
import kotlinx.coroutines.flow.update

class RefuseGroupApplicationCallback(
    val store: ContactListStoreImpl,
    val handler: CompletionHandler?,
    val info: GroupApplicationInfo,
) : V2TIMCallback {
    override fun onSuccess() {
        // update applies the change atomically to the current list. Entries stay in place rather
        // than being removed.
        store.groupApplicationList.update { list ->
            list.map { app ->
                if (app.applicationID == info.applicationID && app.handledStatus == GroupApplicationHandledStatus.UNHANDLED) {
                    app.copy(
                        handledStatus = GroupApplicationHandledStatus.BY_MYSELF,
                        handledResult = GroupApplicationHandledResult.REFUSED,
                    )
                } else {
                    app
                }
            }
        }
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        // A null description falls back to a fixed message. The stored list is left untouched on
        // error.
        handler?.onFailure(code, desc ?: "Refuse group application failed")
    }
}
