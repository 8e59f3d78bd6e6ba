/*
 * Handles a single-conversation fetch. On success it replaces the store's list with that one
 * mapped conversation, sets hasMore to false and resets the paging sequence to 0, then calls the
 * optional handler. On error the handler receives the code and a non-null description.
 */
package io.trtc.tuikit.atomicxcore.impl.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

import kotlin.collections.CollectionsKt;

public final class FetchConversationCallback implements V2TIMValueCallback {
    public final CompletionHandler completionHandler;
    public final ConversationListStoreImpl store;

    public FetchConversationCallback(CompletionHandler completionHandler, ConversationListStoreImpl store) {
        this.completionHandler = completionHandler;
        this.store = store;
    }

    @Override
    public void onSuccess(Object result) {
        // The callback is raw-typed, so the result arrives as Object and is cast here.
        V2TIMConversation conversation = (V2TIMConversation) result;
        // A null conversation leaves the list, hasMore and nextSeq as they were, but the handler
        // still reports success.
        if (conversation != null) {
            store._conversationList.setValue(CollectionsKt.listOf(ConversationInfoMapper.toConversationInfo(conversation)));
            store._hasMore.setValue(Boolean.FALSE);
            // A sequence of 0, together with hasMore false, marks the list as not paged beyond
            // this single entry.
            store.nextSeq = 0L;
        }
        if (completionHandler != null) completionHandler.onSuccess();
    }

    @Override
    public void onError(int code, String desc) {
        if (completionHandler != null) completionHandler.onFailure(code, desc != null ? desc : "Unknown error");
    }
}
