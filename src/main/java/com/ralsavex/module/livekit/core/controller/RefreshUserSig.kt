package com.ralsavex.module.livekit.core.controller

private class RefreshUserSig(private val c: LiveRoomController) {
    /**
     * Same call as OnLoginSuccess; both refresh by rejoining the room.
     */
    suspend fun execute() = c.rejoinRoom()
}
