/*
 * Receives the engine's banned-user list and replaces the store's banned list state with the
 * mapped users. Errors are only logged, and there is no completion handler to notify.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper
import kotlinx.coroutines.flow.update

class BannedUserListCallback(
    private val store: LiveAudienceStoreImpl
) : TUIRoomDefine.GetUserListCallback {

    override fun onError(error: TUICommonDefine.Error?, message: String?) {
        store.logger.log(2, "Response: getBannedUserList failed code=${error?.value}, message=$message")
    }

    override fun onSuccess(result: TUIRoomDefine.UserListResult?) {
        BarrageLogHelper.logResponse(
            store.logger,
            "Response: getBannedUserList success",
            "message",
            0,
            "Response: getBannedUserList success"
        )

        // The list is replaced rather than merged, so a null result or null user list clears the
        // banned list to empty.
        store.bannedUserListState.update {
            result?.userInfoList?.map {
                LiveUserInfoMapper.fromUserInfo(it)
            } ?: emptyList()
        }
    }
}
