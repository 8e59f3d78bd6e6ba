package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler

/**
 * Sets the C2C store's isInBlacklist from the fetched blacklist: true when the store's user is on
 * it. A null list counts as empty.
 */
class BlacklistStatusCallback(
    private val store: C2CSettingStoreImpl,
    private val completion: CompletionHandler?,
) : V2TIMValueCallback<List<V2TIMFriendInfo>> {
    override fun onSuccess(friendInfoList: List<V2TIMFriendInfo>?) {
        store.isInBlacklist.value = friendInfoList.orEmpty().any { it.userID == store.userID }
        completion?.onSuccess()
    }

    override fun onError(code: Int, desc: String?) {
        completion?.onFailure(code, desc ?: "")
    }
}
