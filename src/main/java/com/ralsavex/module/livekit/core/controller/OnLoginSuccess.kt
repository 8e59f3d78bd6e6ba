package com.ralsavex.module.livekit.core.controller

/** 内部：登录成功后刷新 UserSig。 */
private class OnLoginSuccess(private val c: LiveRoomController) {
    suspend fun execute() {
        // The signature refresh is done by rejoining the room, the same call RefreshUserSig makes.
        c.rejoinRoom()
    }
}
