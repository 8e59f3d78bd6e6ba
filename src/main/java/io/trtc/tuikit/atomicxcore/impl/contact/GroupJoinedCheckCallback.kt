/*
 * Finishes a group lookup by checking whether the given group ID appears in the returned
 * joined-group list. It then publishes the group's contact info with that inGroup flag.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

internal class GroupJoinedCheckCallback(
    private val store: ContactListStoreImpl,
    private val groupInfo: V2TIMGroupInfo,
    private val handler: CompletionHandler?,
    private val groupId: String,
) : V2TIMValueCallback<MutableList<V2TIMGroupInfo>> {
    /**
     * A failed check still publishes the group info without setting inGroup and reports success to
     * the handler.
     */
    override fun onError(code: kotlin.Int, desc: kotlin.String?) {
        store.groupInfo.value = ContactListStoreImpl.toContactInfo(groupInfo)
        handler?.onSuccess()
    }
    override fun onSuccess(groupInfoList: MutableList<V2TIMGroupInfo>?) {
        // A null list counts as not joined.
        val isJoined = groupInfoList?.any { it.groupID == groupId } ?: false
        store.groupInfo.value = ContactListStoreImpl.toContactInfo(groupInfo).apply { inGroup = isJoined }
        handler?.onSuccess()
    }
}
