package io.trtc.tuikit.atomicxcore.impl.conversation;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

/**
 * Result of ConversationGroupStoreImpl.renameGroup: on success the old name is replaced by the new
 * one in the store's list.
 */
public final class ImagePresenter implements V2TIMCallback {
    public final ConversationGroupStoreImpl store;
    public final CompletionHandler completionHandler;
    public final String oldName;
    public final String newName;

    public ImagePresenter(ConversationGroupStoreImpl store, CompletionHandler completionHandler, String oldName, String newName) {
        this.store = store;
        this.completionHandler = completionHandler;
        this.oldName = oldName;
        this.newName = newName;
    }

    @Override
    public void onSuccess() {
        ConversationGroupListener.renameGroup(store, oldName, newName);
        if (completionHandler != null) completionHandler.onSuccess();
    }

    @Override
    public void onError(int code, String desc) {
        if (completionHandler != null) completionHandler.onFailure(code, desc != null ? desc : "Unknown error");
    }
}
