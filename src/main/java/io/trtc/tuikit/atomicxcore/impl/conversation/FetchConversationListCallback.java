/*
 * Handles one page of the conversation list. It maps each SDK conversation, sorts the page by
 * descending orderKey and replaces the store's list with it. It then sets hasMore from the
 * finished flag and saves nextSeq, which the next page request uses. Errors go to the optional
 * handler with a non-null description.
 */
package io.trtc.tuikit.atomicxcore.impl.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FetchConversationListCallback implements V2TIMValueCallback<V2TIMConversationResult> {
    public final ConversationListStoreImpl store;
    public final CompletionHandler completionHandler;

    public FetchConversationListCallback(ConversationListStoreImpl store, CompletionHandler completionHandler) {
        this.store = store;
        this.completionHandler = completionHandler;
    }

    @Override
    public void onSuccess(V2TIMConversationResult result) {
        // When the result is null, no state changes and the handler is not called.
        if (result != null) {
            List<V2TIMConversation> conversationList = result.getConversationList();
            ArrayList<ConversationInfo> infoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversationList, 10));
            for (V2TIMConversation conversation : conversationList) {
                infoList.add(ConversationInfoMapper.toConversationInfo(conversation));
            }
            // The sort covers only this page. For orderKeys 3, 9 and 5, the list becomes 9, 5, 3.
            List<ConversationInfo> sorted = CollectionsKt.sortedWith(infoList, new OrderKeyComparator());
            // The list is replaced, not appended to, so the store holds only this page's
            // conversations.
            store._conversationList.setValue(sorted);
            // hasMore is the inverse of isFinished. An unfinished result means another page can be
            // requested.
            store._hasMore.setValue(!result.isFinished());
            // This is saved as the start position for the next fetch.
            store.nextSeq = result.getNextSeq();
            if (completionHandler != null) completionHandler.onSuccess();
        }
    }

    @Override
    public void onError(int code, String desc) {
        if (completionHandler != null) completionHandler.onFailure(code, desc != null ? desc : "Unknown error");
    }
}
