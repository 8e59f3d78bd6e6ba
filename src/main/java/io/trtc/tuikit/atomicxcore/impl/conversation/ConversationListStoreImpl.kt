package io.trtc.tuikit.atomicxcore.impl.conversation

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationInfo
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationListState
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationListStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The callbacks (FetchConversationListCallback, FetchConversationCallback, and ConversationListCallback
 * for later pages) write the results straight into the flows and the paging cursor below.
 */
class ConversationListStoreImpl : ConversationListStore() {
    @JvmField
    val _conversationList = MutableStateFlow<List<ConversationInfo>>(emptyList())

    @JvmField
    val _hasMore = MutableStateFlow(false)

    /** The same flows under the names ConversationListCallback uses. */
    @JvmField
    val conversationsFlow = _conversationList

    @JvmField
    val hasMoreFlow = _hasMore

    @JvmField
    val _currentConversation = MutableStateFlow<ConversationInfo?>(null)

    /** Where the next page starts, as the SDK returned it with the last page. */
    @JvmField
    var nextSeq = 0L

    override val conversationListState = ConversationListState(
        _conversationList.asStateFlow(),
        _hasMore.asStateFlow(),
        _currentConversation.asStateFlow()
    )

    override fun fetchConversationList(count: Int, completion: CompletionHandler?) {
        nextSeq = 0L
        V2TIMManager.getConversationManager()
            .getConversationList(0L, count, FetchConversationListCallback(this, completion))
    }

    @Suppress("UNCHECKED_CAST")
    override fun fetchConversationInfo(conversationID: String, completion: CompletionHandler?) {
        V2TIMManager.getConversationManager().getConversation(
            conversationID,
            FetchConversationCallback(completion, this) as V2TIMValueCallback<V2TIMConversation>
        )
    }
}
