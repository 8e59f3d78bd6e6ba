/*
 * Bridges the SDK's user-search callback into a suspended coroutine by resuming the given
 * Continuation exactly once on each path. On success it writes the cursor, result list, total
 * count and hasMore flag into the SearchStoreImpl. On error, or on a null result, it resumes with
 * an AtomicXException.
 */
package io.trtc.tuikit.atomicxcore.impl.search

import com.tencent.imsdk.v2.V2TIMUserSearchResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException
import kotlin.coroutines.Continuation

internal class UserSearchCallback(
    private val store: SearchStoreImpl,
    private val continuation: Continuation<Unit>
) : V2TIMValueCallback<V2TIMUserSearchResult?> {
    override fun onError(code: Int, desc: String?) {
        continuation.resumeWith(
            kotlin.Result.failure(
                AtomicXException(
                    code,
                    desc ?: "User search failed"
                )
            )
        )
    }

    override fun onSuccess(result: V2TIMUserSearchResult?) {
        if (result == null) {
            continuation.resumeWith(kotlin.Result.failure(AtomicXException(-1, "Internal error")))
            return
        }
        
        // This must be read before the cursor is overwritten below. An empty cursor marks the
        // first page, whose users replace the list; any other cursor appends. Example: a 20-user
        // first page sets the list to 20, and a next page of 15 makes it 35.
        val isFirstPage = store.userCursor.isEmpty()
        val nextCursor = result.nextCursor ?: ""
        store.userCursor = nextCursor
        
        val users = result.userList?.map { info ->
            UserProfile(
                info.userID ?: "",
                info.nickName,
                info.faceUrl
            ).apply {
                birthday = info.birthday
            }
        }.orEmpty()
        
        if (isFirstPage) {
            store.userResults.value = users
        } else {
            val currentList = store.userResults.value
            store.userResults.value = currentList + users
        }
        
        store.userTotalCount.value = result.totalCount
        // The store keeps hasMore as the inverse of the SDK's isFinished.
        store.userHasMore.value = !result.isFinished
        
        continuation.resumeWith(Result.success(Unit))
    }
}
