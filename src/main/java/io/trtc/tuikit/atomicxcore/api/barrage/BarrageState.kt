/*
 * Bundles the observable flows for a room's message list and send permission.
 */
package io.trtc.tuikit.atomicxcore.api.barrage

import kotlinx.coroutines.flow.StateFlow

data class BarrageState(
    val messageList: StateFlow<List<Barrage>>,
    private val allowSendMessage: StateFlow<Boolean>
)
