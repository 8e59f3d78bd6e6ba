package io.trtc.tuikit.atomicxcore.impl.conversation;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

/**
 * Result of ConversationGroupStoreImpl.deleteGroup: on success the name leaves the store's list.
 */
public final class NetConfig implements V2TIMCallback {
    public final ConversationGroupStoreImpl store;
    public final CompletionHandler completionHandler;
    public final String groupName;

    public NetConfig(ConversationGroupStoreImpl store, CompletionHandler completionHandler, String groupName) {
        this.store = store;
        this.completionHandler = completionHandler;
        this.groupName = groupName;
    }

    @Override
    public void onSuccess() {
        ConversationGroupListener.removeGroupName(store, groupName);
        if (completionHandler != null) completionHandler.onSuccess();
    }

    @Override
    public void onError(int code, String desc) {
        if (completionHandler != null) completionHandler.onFailure(code, desc != null ? desc : "Unknown error");
    }
}
