/*
 * Suspends while collecting audience-joined users from accessoryService into a UserInfoCollector
 * for this controller.
 */
package com.ralsavex.module.livekit.core.controller

/**
 * 用户信息接收器 — 监听用户加入事件
 */
internal suspend fun LiveRoomController.observeUserInfo() {
    accessoryService.observeAudienceJoined().collect(
        UserInfoCollector(this)
    )
}
