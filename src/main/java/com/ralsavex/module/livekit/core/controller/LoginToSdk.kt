package com.ralsavex.module.livekit.core.controller

/** 内部：登录 SDK。 */
private class LoginToSdk(private val c: LiveRoomController) {
    /**
     * Login goes through the room-join path, always with the fixed arguments 0, null, null.
     */
    suspend fun execute() = c.joinRoomInternal(0, null, null)
}
