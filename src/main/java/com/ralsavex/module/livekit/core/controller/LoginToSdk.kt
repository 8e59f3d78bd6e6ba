package com.ralsavex.module.livekit.core.controller

/** 内部：登录 SDK。 */
private class LoginToSdk(private val c: LiveRoomController) {
    /**
     * Login goes through the room-join path (joinRoom logs in to the SDK first).
     */
    suspend fun execute() = c.joinRoom()
}
