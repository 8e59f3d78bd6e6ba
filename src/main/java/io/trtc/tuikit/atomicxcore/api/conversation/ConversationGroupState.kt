/*
 * Exposes the group list as a StateFlow that observers can collect.
 */
package io.trtc.tuikit.atomicxcore.api.conversation

import kotlinx.coroutines.flow.StateFlow

data class ConversationGroupState(
    val groupList: StateFlow<List<String>>
)
