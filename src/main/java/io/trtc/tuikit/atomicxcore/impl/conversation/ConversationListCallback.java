/*
 * Receives one page of IM conversations and merges it into a ConversationListStoreImpl, then tells
 * an optional CompletionHandler. On success, the page is mapped, sorted and appended to the
 * store's conversation flow. The paging fields hasMore and nextSeq are updated before the handler
 * is called. On error, only the handler is told.
 */
package io.trtc.tuikit.atomicxcore.impl.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConversationListCallback implements V2TIMValueCallback {

    public final ConversationListStoreImpl store;
    public final CompletionHandler completionHandler;

    public ConversationListCallback(
            ConversationListStoreImpl store,
            CompletionHandler completionHandler) {
        this.store = store;
        this.completionHandler = completionHandler;
    }

    @Override
    public final void onError(int code, String desc) {
        if (completionHandler != null) {
            // A null description becomes "Unknown error", so the handler never gets a null
            // message; with no handler the error is dropped.
            String safeDesc = desc != null ? desc : "Unknown error";
            completionHandler.onFailure(code, safeDesc);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final void onSuccess(Object data) {
        V2TIMConversationResult result = (V2TIMConversationResult) data;
        // A null result returns without touching the store or calling the handler.
        if (result == null) {
            return;
        }
        List<V2TIMConversation> timConversations = result.getConversationList();
        List newConversations = new ArrayList<>();
        for (V2TIMConversation timConversation : timConversations) {
            newConversations.add(ConversationInfoMapper.toConversationInfo(timConversation));
        }
        // Only the new page is sorted by OrderKeyComparator, and the old entries stay in front: 20
        // loaded plus a page of 10 gives 30, with the old 20 first and in their old order.
        newConversations = CollectionsKt.sortedWith(newConversations, new OrderKeyComparator());
        MutableStateFlow flow = store.conversationsFlow;
        Collection originList = (Collection) flow.getValue();
        flow.setValue(CollectionsKt.plus(originList, newConversations));
        store.hasMoreFlow.setValue(!result.isFinished());
        long nextSeq = result.getNextSeq();
        store.nextSeq = nextSeq;
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }
}
