package com.ralsavex.module.livekit.core.controller

import com.ralsavex.video.init.ShortVideoConfig

// Waits, then shows the pending enter-room notice once and clears it.
internal suspend fun LiveRoomController.handleUserEnterRoomMessage(delayMs: Long) {
    ShortVideoConfig.delay(delayMs)
    val s = lastNotice
    // Cleared before the blank check, so even a blank notice is consumed.
    lastNotice = null
    if (s.isNullOrBlank()) return
    showEnterRoomNotice(s)
}
