package io.trtc.tuikit.atomicxcore.api.conversation

import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only state of a conversation list: the loaded conversations (newest orderKey first), whether
 * more pages remain, and the conversation the user has open (null when none).
 */
data class ConversationListState(
    val conversationList: StateFlow<List<ConversationInfo>>,
    val hasMoreConversation: StateFlow<Boolean>,
    val currentConversation: StateFlow<ConversationInfo?>
)
