package com.ralsavex.module.livekit.core.controller

private class LogoutFromSdk(private val c: LiveRoomController) {
    /**
     * Logout is the room-leave path; leaveRoom's result is returned unchanged.
     */
    suspend fun execute() = c.leaveRoom()
}
