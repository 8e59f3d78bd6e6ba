/*
 * Describes one live room: its identity, host, display texts, audience counts, start and end times
 * kept as plain strings, a RoomStatus and optional end details, plus barrage limits. Only roomId
 * is required and every other property has a default, so a room built from roomId alone starts as
 * LIVE, with null endInfo and zero counts.
 */
package com.ralsavex.module.livekit.live.room.model

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
data class LiveRoomInfo(
    val roomId: String,
    val roomName: String = "",
    val roomAvatar: String = "",
    val roomIntro: String = "",
    val noticeText: String = "",
    val liveTipText: String = "",
    val hostUserId: String = "",
    val hostAvatar: String = "",
    val assistantAnchorId: String = "",
    val coverUrl: String = "",
    val audienceCount: Int = 0,
    val totalUv: Int = 0,
    val startTime: String = "",
    val endTime: String = "",
    val status: RoomStatus = RoomStatus.LIVE,
    val endInfo: LiveRoomEndInfo? = null,
    // 弹幕配置
    val barrageFontCountLimit: Int = 30,
    val barrageSendInterval: Int = 5,
    val barrageSendCountPerMinute: Int = 3,
    val barrageSendWindowSeconds: Int = 60
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
