package io.trtc.tuikit.atomicxcore.api.live

/**
 * Result of requestBattle: the battle and, per invited user id, the engine's answer code.
 */
interface BattleRequestCallback {
    fun onSuccess(battleInfo: BattleInfo, resultMap: Map<String, Int>)

    fun onFailure(code: Int, desc: String)
}
