/*
 * Completes a create-conversation-group request. On success it adds the new group name to the
 * store's _groupNames, if the name is not already there. It then hands the per-conversation
 * results to notifyOperationResult, which decides between success and the first failure. SDK
 * errors go to the handler with a non-null description.
 */
package io.trtc.tuikit.atomicxcore.impl.conversation;

import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CreateGroupCallback implements V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
    public final ConversationGroupStoreImpl store;
    public final String groupName;
    public final CompletionHandler completionHandler;

    public CreateGroupCallback(ConversationGroupStoreImpl store, String groupName, CompletionHandler completionHandler) {
        this.store = store;
        this.groupName = groupName;
        this.completionHandler = completionHandler;
    }

    @Override
    public void onSuccess(List<V2TIMConversationOperationResult> result) {
        // Guards against an empty name even though createGroup already rejects one.
        if (groupName.length() != 0) {
            // Add the new group name once, retrying until the state update wins
            MutableStateFlow<List<String>> groupNames = store._groupNames;
            List<String> current;
            List<String> updated;
            // This is a read-modify-write loop. With ["Work"] and groupName "Family", it tries
            // ["Work", "Family"]. If another writer changed the list in the meantime,
            // compareAndSet fails and the loop runs again on the newer list. If the name is
            // already present, the unchanged list is set back and the loop ends.
            do {
                current = groupNames.getValue();
                updated = current;
                if (!updated.contains(groupName)) {
                    updated = CollectionsKt.plus(updated, groupName);
                }
            } while (!groupNames.compareAndSet(current, updated));
        }
        // The name is added before individual results are checked, so the group shows in state
        // even if some conversations failed to join it.
        ConversationGroupStoreImpl.notifyOperationResult(store, result, completionHandler);
    }

    @Override
    public void onError(int code, String desc) {
        if (completionHandler != null) completionHandler.onFailure(code, desc != null ? desc : "Unknown error");
    }
}
