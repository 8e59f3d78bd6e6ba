/*
 * Captures one timed-out battle request and replays it to any battle listener it is invoked with.
 * Each call passes the battle ID and converts both engine users to seat user info, in from-then-to
 * order.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager
import io.trtc.tuikit.atomicxcore.api.live.BattleListener

class BattleRequestTimeoutCallback(
    private val battleInfo: TUILiveBattleManager.BattleInfo,
    private val fromUser: TUILiveBattleManager.BattleUser,
    private val toUser: TUILiveBattleManager.BattleUser,) : (BattleListener) -> Unit {
    override fun invoke(listener: BattleListener) {
        listener.onBattleRequestTimeout(
            battleInfo.battleId,
            SeatUserInfoMapper.toSeatUserInfo(fromUser),
            SeatUserInfoMapper.toSeatUserInfo(toUser)
        )
    }
}
