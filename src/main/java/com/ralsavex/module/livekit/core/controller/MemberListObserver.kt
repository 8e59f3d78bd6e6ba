/*
 * Suspends for as long as the barrage service's list flow runs, passing each list to a
 * MemberListCollector.
 */
package com.ralsavex.module.livekit.core.controller

/**
 * 弹幕消息列表接收器 — 收集弹幕服务的消息列表并写入房间状态
 */
internal suspend fun LiveRoomController.observeMemberList() {
    barrageService.observeBarrageList().collect(
        MemberListCollector(this)
    )
}
