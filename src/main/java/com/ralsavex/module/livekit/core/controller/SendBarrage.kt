package com.ralsavex.module.livekit.core.controller

/** 对外方法：发送弹幕。 */
private class SendBarrage(private val c: LiveRoomController) {
    /**
     * Always passes an empty text; callers of this class cannot supply an argument.
     */
    suspend fun execute() = c.sendBarrage("")
}
