package io.trtc.tuikit.atomicxcore.impl.contact

import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The C2C setting store's operations that run on its scope. Each reports to completion: onSuccess
 * once its steps are done, onFailure with the SDK's code when one fails (AtomicXException only).
 */
internal object C2CSettingCoroutines {
    /** The project's Java callbacks implement the raw V2TIMValueCallback; this gives them the type the SDK asks for. */
    @Suppress("UNCHECKED_CAST")
    fun <T> typed(callback: V2TIMValueCallback<*>): V2TIMValueCallback<T> = callback as V2TIMValueCallback<T>

    /**
     * Loads the user's profile (nickname, avatar, signature), then the friendship (remark, whether the
     * user is a contact), then asks for the conversation's pinned state and the blacklist status.
     */
    suspend fun fetchUserInfo(store: C2CSettingStoreImpl, completion: CompletionHandler?) {
        try {
            val profile = suspendCancellableCoroutine<V2TIMUserFullInfo?> { cont ->
                V2TIMManager.getInstance().getUsersInfo(listOf(store.userID), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                    override fun onSuccess(result: List<V2TIMUserFullInfo>?) = cont.resume(result?.firstOrNull())

                    override fun onError(code: Int, desc: String?) = cont.resumeWithException(AtomicXException(code, desc))
                })
            }
            store.nickname.value = profile?.nickName ?: ""
            store.avatarURL.value = profile?.faceUrl ?: ""
            store.signature.value = profile?.selfSignature ?: ""

            val friend = suspendCancellableCoroutine<V2TIMFriendInfoResult?> { cont ->
                V2TIMManager.getFriendshipManager().getFriendsInfo(listOf(store.userID), typed(FriendInfoResultCallback(cont)))
            }
            val relation = friend?.relation ?: V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE
            store.isContact.value = relation == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST ||
                relation == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY
            store.userRemark.value = friend?.friendInfo?.friendRemark ?: ""

            V2TIMManager.getConversationManager().getConversation("c2c_${store.userID}", typed(ConversationPinnedCallback(store)))
            V2TIMManager.getFriendshipManager().getBlackList(BlacklistStatusCallback(store, null))
            completion?.onSuccess()
        } catch (e: AtomicXException) {
            completion?.onFailure(e.code, e.message)
        }
    }

    /** Removes the user from both sides' friend lists; isContact becomes false once that succeeds. */
    suspend fun deleteFriend(store: C2CSettingStoreImpl, completion: CompletionHandler?) {
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                V2TIMManager.getFriendshipManager().deleteFromFriendList(
                    listOf(store.userID), V2TIMFriendAddApplication.V2TIM_FRIEND_TYPE_BOTH, typed(FriendOperationResultCallback(cont))
                )
            }
            store.isContact.value = false
            completion?.onSuccess()
        } catch (e: AtomicXException) {
            completion?.onFailure(e.code, e.message)
        }
    }

    /** Puts the user on the blacklist; isInBlacklist becomes true once that succeeds. */
    suspend fun addToBlacklist(store: C2CSettingStoreImpl, completion: CompletionHandler?) {
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                V2TIMManager.getFriendshipManager().addToBlackList(listOf(store.userID), typed(FriendOperationResultCallback(cont)))
            }
            store.isInBlacklist.value = true
            completion?.onSuccess()
        } catch (e: AtomicXException) {
            completion?.onFailure(e.code, e.message)
        }
    }
}
