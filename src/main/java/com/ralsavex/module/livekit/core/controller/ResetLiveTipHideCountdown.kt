/*
 * Clears the room's live tip text after ShortVideoConfig.delay(15_000L), but only if the tip still
 * equals targetText.
 */
package com.ralsavex.module.livekit.core.controller

import com.ralsavex.video.init.ShortVideoConfig
import kotlinx.coroutines.flow.update

private class ResetLiveTipHideCountdown(
    private val c: LiveRoomController,
    private val targetText: String
) {
    suspend fun execute() {
        ShortVideoConfig.delay(15_000L)
        c.mutableRoomState.update { state ->
            val roomInfo = state.roomInfo ?: return@update state
            // A tip replaced during the wait no longer matches targetText and is kept; a null
            // roomInfo leaves the state unchanged.
            if (roomInfo.liveTipText == targetText) {
                state.copy(roomInfo = roomInfo.copy(liveTipText = ""))
            } else {
                state
            }
        }
    }
}
