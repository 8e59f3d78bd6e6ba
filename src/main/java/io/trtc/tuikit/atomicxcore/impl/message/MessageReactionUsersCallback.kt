/*
 * Handles one page of users for a message reaction, appending them as UserProfile entries to the
 * store's reaction user list and recording the next index and whether more pages remain.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMMessageReactionUserResult
import com.tencent.imsdk.v2.V2TIMValueCallback

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.login.UserProfile

internal class MessageReactionUsersCallback(
    private val state: MessageActionStoreImpl,
    private val handler: CompletionHandler?,
) : V2TIMValueCallback<V2TIMMessageReactionUserResult> {
    override fun onSuccess(result: V2TIMMessageReactionUserResult?) {
        if (result != null){
            // nextSeq is saved before mapping, so paging advances even when the page carries no
            // users.
            state.reactionNextIndex = result.nextSeq
            result.userInfoList?.let { getUserList ->
                if (getUserList.isNotEmpty()) {
                    val userList = getUserList.map { user ->
                        UserProfile(
                            user.userID ?: "",
                            user.nickName,
                            user.faceUrl
                        ).apply {
                            birthday = user.birthday
                        }
                    }

                    state.reactionUsers.value = state.reactionUsers.value + userList
                }
            }
            state.hasMoreReactionUsers.value = !result.isFinished
            handler?.onSuccess()
        }
        else {
            // A null result is treated as a failure with code 6017, and store state is left
            // untouched.
            handler?.onFailure(6017, "Result is null")
        }
    }

    override fun onError(i: Int, s: String?) {
        handler?.onFailure(i, s ?: "")
    }

}
