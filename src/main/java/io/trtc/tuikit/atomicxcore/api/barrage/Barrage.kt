/*
 * A mutable message record whose fields all have defaults, so it can be built empty and filled in;
 * text and custom payload fields sit side by side.
 */
package io.trtc.tuikit.atomicxcore.api.barrage

import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo

data class Barrage(
    var liveID: String = "",
    var sender: LiveUserInfo = LiveUserInfo(),
    var sequence: Long = 0L,
    var timestampInSecond: Long = 0L,
    var messageType: BarrageType = BarrageType.TEXT,
    var textContent: String = "",
    var extensionInfo: Map<String, String> = mapOf(),
    var businessID: String = "",
    var data: String = "",
)
