/*
 * Groups three read-only StateFlows so a collector can follow the message list and both paging
 * flags separately.
 */
package io.trtc.tuikit.atomicxcore.api.message

import kotlinx.coroutines.flow.StateFlow

data class MessageListState(val messageList: StateFlow<List<MessageInfo>>,
                            val hasMoreOlderMessage: StateFlow<Boolean>,
                            val hasMoreNewerMessage: StateFlow<Boolean>)
