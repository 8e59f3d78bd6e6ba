package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

/**
 * Result of creating a group. On success the joined-group list is fetched again, so the new group
 * shows in it; the handler hears of the outcome of that fetch.
 */
public final class CreateGroupCallback implements V2TIMValueCallback<String> {

    public final ContactListStoreImpl store;

    public final CompletionHandler handler;

    public CreateGroupCallback(ContactListStoreImpl store, CompletionHandler handler) {
        this.store = store;
        this.handler = handler;
    }

    @Override
    public void onSuccess(String groupID) {
        store.fetchJoinedGroupList(handler);
    }

    @Override
    public void onError(int code, String desc) {
        if (handler != null) {
            handler.onFailure(code, desc != null ? desc : "Create group failed");
        }
    }
}
