/*
 * Turns each emitted seat-user list into battle users in the same order and stores them in the
 * view model's battling-user LiveData, replacing the previous list.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import androidx.lifecycle.MutableLiveData
import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import kotlinx.coroutines.flow.FlowCollector

class BattleUserListCollector(private val viewModel: LiveRoomStateSyncer) :
    FlowCollector<List<SeatUserInfo>> {
    /**
     * Writing value through the MutableLiveData cast must run on the main thread, so this
     * collector needs a main-thread flow.
     */
    override suspend fun emit(value: List<SeatUserInfo>) {
        (viewModel.coreState.battleState.battlingUserList as MutableLiveData<List<TUILiveBattleManager.BattleUser>>).value =
            value.map { user ->
                TUILiveBattleManager.BattleUser().apply {
                    roomId = user.liveID
                    userId = user.userID
                    userName = user.userName
                    avatarUrl = user.avatarURL
                    // Every emission rebuilds the users with a score of 0, so any earlier score in
                    // the list is lost.
                    score = 0
                }
            }
    }
}
