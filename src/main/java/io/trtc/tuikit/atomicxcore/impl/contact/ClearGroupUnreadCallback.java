package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerRegistry;

/**
 * Marks the group applications read: on success the unread count drops to 0, and every store
 * observing "groupApplicationUnreadCountCleared" hears of it.
 */
public final class ClearGroupUnreadCallback implements V2TIMCallback {

    public final ContactListStoreImpl store;

    public final CompletionHandler handler;

    public ClearGroupUnreadCallback(ContactListStoreImpl store, CompletionHandler handler) {
        this.store = store;
        this.handler = handler;
    }

    @Override
    public void onSuccess() {
        store.groupApplicationUnreadCount.setValue(0);
        WeakListenerRegistry.notifyObservers("groupApplicationUnreadCountCleared", null);
        if (handler != null) {
            handler.onSuccess();
        }
    }

    @Override
    public void onError(int code, String desc) {
        if (handler != null) {
            handler.onFailure(code, desc != null ? desc : "Clear group application unread count failed");
        }
    }
}
