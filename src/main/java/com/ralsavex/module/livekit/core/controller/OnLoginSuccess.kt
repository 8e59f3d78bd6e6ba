package com.ralsavex.module.livekit.core.controller

/** 内部：登录成功后刷新 UserSig。 */
private class OnLoginSuccess(private val c: LiveRoomController) {
    suspend fun execute() {
        // The controller refreshes the signature and rejoins the room.
        c.onLoginSuccess()
    }
}
