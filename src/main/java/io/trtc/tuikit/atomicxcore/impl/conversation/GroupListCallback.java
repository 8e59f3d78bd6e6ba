/*
 * Handles the fetched conversation-group names. It replaces the store's _groupNames with the
 * server list, or with an empty list when the list is null, and then calls the optional handler.
 * Errors go to the handler with "Unknown error" in place of a null description.
 */
package io.trtc.tuikit.atomicxcore.impl.conversation;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GroupListCallback implements V2TIMValueCallback<List<String>> {
    public final ConversationGroupStoreImpl store;
    public final CompletionHandler completionHandler;

    public GroupListCallback(ConversationGroupStoreImpl store, CompletionHandler completionHandler) {
        this.store = store;
        this.completionHandler = completionHandler;
    }

    @Override
    public void onSuccess(List<String> result) {
        // The whole list is replaced. Any name added locally by CreateGroupCallback is overwritten
        // by what the server returns.
        store._groupNames.setValue(result != null ? result : CollectionsKt.emptyList());
        if (completionHandler != null) completionHandler.onSuccess();
    }

    @Override
    public void onError(int code, String desc) {
        if (completionHandler != null) completionHandler.onFailure(code, desc != null ? desc : "Unknown error");
    }
}
