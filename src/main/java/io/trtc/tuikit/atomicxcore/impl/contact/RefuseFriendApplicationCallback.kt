/*
 * Handles the IM SDK result of refusing a friend application by dropping that application from the
 * store's list, then informing the optional handler.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.contact.FriendApplicationInfo

class RefuseFriendApplicationCallback(
    val store: ContactListStoreImpl,
    val handler: CompletionHandler?,
    val info: FriendApplicationInfo,
) : V2TIMValueCallback<V2TIMFriendOperationResult> {
    override fun onSuccess(result: V2TIMFriendOperationResult?) {
        // Every entry whose applicationID matches is filtered out. If none match, the list keeps
        // the same contents.
        store.friendApplicationList.value =
            store.friendApplicationList.value.filter { it.applicationID != info.applicationID }
        handler?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        // A null description is replaced with a fixed message, so the handler always gets text.
        handler?.onFailure(code, desc ?: "Refuse friend application failed")
    }
}
