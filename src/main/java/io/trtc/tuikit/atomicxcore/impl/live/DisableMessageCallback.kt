/*
 * Handles the engine's reply to an admin request that disables or re-enables a user's messaging.
 * On success it updates the store's banned-user list and then calls the completion handler. On
 * failure it logs the error and forwards the code and message. The list is changed only when
 * userId is non-null, and the disable flag chooses whether to add or remove.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import kotlinx.coroutines.flow.update

class DisableMessageCallback(
    private val store: LiveAudienceStoreImpl,
    private val userId: String?,
    private val completionHandler: CompletionHandler?,
    private val disable: Boolean
) : TUIRoomDefine.ActionCallback {
    override fun onSuccess() {
        store.logger.info("Response: disableSendingMessageByAdmin success")

        val targetUserId = userId
        if (targetUserId != null) {
            if (disable) {
                // The add is skipped if the user is already listed, so a repeated disable leaves a
                // single entry.
                if (store.bannedUserListState.value.none { it.userID == targetUserId }) {
                    val disabledUser = LiveUserInfo(userID = targetUserId)
                    val currentList = store.bannedUserListState.value.toMutableList()
                    currentList.add(disabledUser)
                    store.bannedUserListState.update { currentList }
                }
            } else {
                // Removes every entry carrying this userId, so re-enabling works even if
                // duplicates exist.
                store.bannedUserListState.update { it.filter { user -> user.userID != targetUserId }.toMutableList() }
            }
        }

        // The handler runs after the list update, so callers that read bannedUserListState in
        // onSuccess see the new state.
        completionHandler?.onSuccess()
    }

    /**
     * Failure is logged and reported to completionHandler.
     */
    override fun onError(error: TUICommonDefine.Error?, message: String?) {
        store.logger.error("Response: disableSendingMessageByAdmin failed code=${error?.value}, message=$message")
        // A null error falls back to the generic FAILED code, so onFailure always receives a
        // number.
        val code = error?.value ?: TUICommonDefine.Error.FAILED.value
        completionHandler?.onFailure(code, message ?: "")
    }
}
