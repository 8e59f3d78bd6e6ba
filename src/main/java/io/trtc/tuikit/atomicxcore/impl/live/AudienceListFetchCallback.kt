/*
 * Handles the engine's reply to an audience-list fetch. On success it merges the returned users
 * into the store's audience list state and then calls the optional completion handler. On error it
 * logs the code and message and forwards them to that handler.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper

class AudienceListFetchCallback(
    private val store: LiveAudienceStoreImpl,
    private val completionHandler: CompletionHandler?
) : TUIRoomDefine.GetUserListCallback {

    /**
     * A null error becomes code -1 and a null message becomes an empty string before they reach
     * the handler. With no handler, the failure is only logged.
     */
    override fun onError(error: TUICommonDefine.Error?, message: String?) {
        store.logger.log(2, "Response: fetchAudienceList failed code=${error?.value}, message=$message")
        completionHandler?.onFailure(error?.value ?: -1, message ?: "")
    }

    override fun onSuccess(result: TUIRoomDefine.UserListResult?) {
        BarrageLogHelper.logResponse(
            store.logger,
            "Response: fetchAudienceList success",
            "message",
            0,
            "Response: fetchAudienceList success"
        )

        // The list is copied from the current state, built up apart from it, and published in one
        // assignment. A null result or null user list still republishes the unchanged list and
        // still calls onSuccess. The duplicate check compares against the list as it stood before
        // this reply, so a user who appears twice in one reply is added twice.
        val currentAudienceList = store.audienceListState.value.toMutableList()
        result?.userInfoList?.let { userList ->
            // Append only users not yet listed, leaving out the room owner
            currentAudienceList.addAll(userList
                .filter { user ->
                    currentAudienceList.none { it.userID == user.userId }
                }
                .filter { it.userRole != TUIRoomDefine.Role.ROOM_OWNER }
                .map { LiveUserInfoMapper.fromUserInfo(it) })
        }
        store.audienceListState.value = currentAudienceList
        completionHandler?.onSuccess()
    }
}
