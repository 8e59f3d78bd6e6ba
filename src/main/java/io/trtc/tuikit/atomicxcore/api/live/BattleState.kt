/*
 * Bundles observable battle data as StateFlows: the current battle, its members, and the per-team
 * scores.
 */
package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.StateFlow

data class BattleState (

    var currentBattleInfo: StateFlow<BattleInfo>,

    /** Battle 成员信息 */
    var battleUsers: StateFlow<List<SeatUserInfo>>,

    /** Battle 队伍积分 */
    var battleScore: StateFlow<Map<String, Int>>,
)
