/*
 * Reports to one listener that a battle request was accepted, passing the battle ID and both users
 * converted with toSeatUserInfo. It is applied per listener as a (BattleListener) -> Unit.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager
import io.trtc.tuikit.atomicxcore.api.live.BattleListener

internal class BattleRequestAcceptNotifier(
    private val battleInfo: TUILiveBattleManager.BattleInfo,
    private val fromUser: TUILiveBattleManager.BattleUser,
    private val toUser: TUILiveBattleManager.BattleUser
) : (BattleListener) -> Unit {
    override fun invoke(listener: BattleListener) {
        listener.onBattleRequestAccept(
            battleInfo.battleId,
            fromUser.toSeatUserInfo(),
            toUser.toSeatUserInfo()
        )
    }
}
