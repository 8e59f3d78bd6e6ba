/*
 * Removes the store's user from the blacklist by turning the SDK's callback-based
 * deleteFromBlackList into a suspending call. On success it clears isInBlacklist and notifies
 * completion; an AtomicXException goes to completion as a failure.
 */
package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMManager
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun removeFromBlacklistCoroutine(
    store: C2CSettingStoreImpl,
    completion: CompletionHandler?
) {
    try {
        val userIDs = listOf(store.userID)
        suspendCancellableCoroutine<Unit> { cont ->
            V2TIMManager.getFriendshipManager().deleteFromBlackList(
                userIDs, C2CSettingCoroutines.typed(FriendOperationResultCallback(cont))
            )
        }
        // Runs only when the suspended call resumes without throwing.
        store.isInBlacklist.value = false
        completion?.onSuccess()
    } catch (e: AtomicXException) {
        completion?.onFailure(e.code, e.message)
    }
}
