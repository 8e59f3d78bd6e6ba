/*
 * Hides the enter-room notice after ShortVideoConfig.delay(5_000L), but only the notice whose
 * displayId this instance holds.
 */
package com.ralsavex.module.livekit.core.controller

import com.ralsavex.video.init.ShortVideoConfig
import kotlinx.coroutines.flow.update

private class ShowEnterRoomNotice(
    private val c: LiveRoomController,
    private val displayId: Long
) {
    suspend fun execute() {
        ShortVideoConfig.delay(5_000L)
        c.mutableInteractionState.update { state ->
            val current = state.enterRoomNotice
            // If a notice with another displayId replaced it in the meantime, or no notice
            // remains, the state is returned unchanged.
            if (current?.displayId == displayId) {
                state.copy(enterRoomNotice = null)
            } else {
                state
            }
        }
    }
}
