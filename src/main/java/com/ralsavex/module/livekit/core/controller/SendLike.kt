/*
 * Sends a like with argument 0 through likeService, or fails at once without calling it when
 * config.enableLike is false.
 */
package com.ralsavex.module.livekit.core.controller

/** 对外方法：发送点赞。 */
private class SendLike(private val c: LiveRoomController) {
    suspend fun execute(): Result<Unit> {
        if (!c.config.enableLike) {
            return Result.failure(IllegalStateException("点赞功能未启用"))
        }
        return c.likeService.sendLike(0)
    }
}
