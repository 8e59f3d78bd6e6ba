/*
 * Turns an engine battle record into the API BattleInfo and reports it as ended to one listener.
 * As a (BattleListener) -> Unit it can be applied to each listener in turn.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager
import io.trtc.tuikit.atomicxcore.api.live.BattleConfig
import io.trtc.tuikit.atomicxcore.api.live.BattleEndedReason
import io.trtc.tuikit.atomicxcore.api.live.BattleInfo
import io.trtc.tuikit.atomicxcore.api.live.BattleListener

internal class BattleEndedNotifier(private val battleInfo: TUILiveBattleManager.BattleInfo) :
    (BattleListener) -> Unit {
    override fun invoke(listener: BattleListener) {
        // The reason passed is always TIME_OVER, whatever the engine record holds. The ID, config
        // fields and start and end times are copied field by field.
        listener.onBattleEnded(
            BattleInfo(
                battleID = battleInfo.battleId,
                config = BattleConfig(
                    duration = battleInfo.config.duration,
                    needResponse = battleInfo.config.needResponse,
                    extensionInfo = battleInfo.config.extensionInfo,
                ),
                startTime = battleInfo.startTime,
                endTime = battleInfo.endTime,
            ),
            BattleEndedReason.TIME_OVER,
        )
    }
}
