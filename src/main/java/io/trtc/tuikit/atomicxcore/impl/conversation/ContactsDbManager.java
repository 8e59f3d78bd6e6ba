package io.trtc.tuikit.atomicxcore.impl.conversation;

import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

import java.util.List;

/**
 * Result of ConversationGroupStoreImpl.addConversationsToGroup: the group names do not change, so it only reports
 * the per-conversation results (the first non-zero code fails the caller).
 */
public final class ContactsDbManager implements V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
    public final ConversationGroupStoreImpl store;
    public final CompletionHandler completionHandler;

    public ContactsDbManager(ConversationGroupStoreImpl store, CompletionHandler completionHandler) {
        this.store = store;
        this.completionHandler = completionHandler;
    }

    @Override
    public void onSuccess(List<V2TIMConversationOperationResult> result) {
        ConversationGroupStoreImpl.notifyOperationResult(store, result, completionHandler);
    }

    @Override
    public void onError(int code, String desc) {
        if (completionHandler != null) completionHandler.onFailure(code, desc != null ? desc : "Unknown error");
    }
}
