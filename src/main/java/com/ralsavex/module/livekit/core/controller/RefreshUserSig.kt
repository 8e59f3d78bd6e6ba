package com.ralsavex.module.livekit.core.controller

private class RefreshUserSig(private val c: LiveRoomController) {
    /**
     * Refreshes the UserSig through the controller.
     */
    suspend fun execute() = c.refreshUserSig()
}
