/*
 * Suspends while collecting the like service's flow into a LikeCountCollector bound to this
 * controller.
 */
package com.ralsavex.module.livekit.core.controller

/**
 * 点赞数据接收器 — 监听点赞服务的事件 Flow
 */
internal suspend fun LiveRoomController.observeLikeCount() {
    likeService.observeLikes().collect(
        LikeCountCollector(this)
    )
}
