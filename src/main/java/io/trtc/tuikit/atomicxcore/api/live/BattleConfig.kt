/*
 * Settings for a battle request; every field has a default.
 */
package io.trtc.tuikit.atomicxcore.api.live

data class BattleConfig(
    var duration: Int = 0,
    var needResponse: Boolean = false,
    var extensionInfo: String = ""
)
