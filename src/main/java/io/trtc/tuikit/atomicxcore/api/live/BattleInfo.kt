package io.trtc.tuikit.atomicxcore.api.live

/**
 * Fields are val; use copy() to derive a changed BattleInfo.
 */
data class BattleInfo(
    val battleID: String = "",              // Battle ID／PK 唯一标识
    val config: BattleConfig = BattleConfig(),                 // Battle 配置
    val startTime: Long = 0L,    // Battle 开始时间
    val endTime: Long = 0L       // Battle 结束时间
)
