package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

/**
 * Marks the friend applications read: on success the store's unread count drops to 0.
 */
public final class ClearFriendUnreadCallback implements V2TIMCallback {

    public final ContactListStoreImpl store;

    public final CompletionHandler handler;

    public ClearFriendUnreadCallback(ContactListStoreImpl store, CompletionHandler handler) {
        this.store = store;
        this.handler = handler;
    }

    @Override
    public void onSuccess() {
        store.friendApplicationUnreadCount.setValue(0);
        if (handler != null) {
            handler.onSuccess();
        }
    }

    @Override
    public void onError(int code, String desc) {
        if (handler != null) {
            handler.onFailure(code, desc != null ? desc : "Clear friend application unread count failed");
        }
    }
}
