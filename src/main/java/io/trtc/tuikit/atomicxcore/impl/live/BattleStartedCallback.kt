/*
 * Notifies a battle listener that a battle started, passing the seat user and seat user list fixed
 * at construction together with the battle info that the store holds at call time.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.BattleInfo
import io.trtc.tuikit.atomicxcore.api.live.BattleListener
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo

class BattleStartedCallback(
    private val store: BattleStoreImpl,
    private val seatUser: SeatUserInfo,
    private val seatUsers: List<SeatUserInfo>,) : (BattleListener) -> Unit {

    override fun invoke(listener: BattleListener) {
        // Reads the store's battle info when invoked, not when created.
        listener.onBattleStarted(store.battleInfoState.value, seatUser, seatUsers)
    }
}
