/*
 * Replays one user-exit-battle event to a battle listener, passing the user ID as given and the
 * battle user converted to seat user info.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager
import io.trtc.tuikit.atomicxcore.api.live.BattleListener

class UserExitBattleCallback(
    private val userId: String,
    private val battleUser: TUILiveBattleManager.BattleUser,) : (BattleListener) -> Unit {
    override fun invoke(listener: BattleListener) {
        listener.onUserExitBattle(userId, SeatUserInfoMapper.toSeatUserInfo(battleUser))
    }
}
