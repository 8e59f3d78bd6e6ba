/*
 * Handles a friend-application list result by writing the unread count and the converted
 * applications into the contact store, then reports success to an optional handler. The store's
 * observable values are updated before the handler runs, so a handler that reads them sees the new
 * data.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

import java.util.List;

public final class FriendApplicationCallback implements V2TIMValueCallback {

    public final ContactListStoreImpl store;

    public final CompletionHandler handler;

    public FriendApplicationCallback(ContactListStoreImpl store, CompletionHandler handler) {
        this.store = store;
        this.handler = handler;
    }


    @Override
    public void onSuccess(Object data) {
        V2TIMFriendApplicationResult result = (V2TIMFriendApplicationResult) data;
        // A null result still resets the unread count to 0, while the stored list keeps its
        // previous value.
        store.friendApplicationUnreadCount.setValue(result != null ? result.getUnreadCount() : 0);
        if (result != null) {
            List<V2TIMFriendApplication> friendApplicationList = result.getFriendApplicationList();
            // A null list leaves the stored list unchanged rather than clearing it. Success is
            // still reported.
            if (friendApplicationList != null) {
                store.friendApplicationList.setValue(ContactListStoreImpl.toFriendApplicationInfos(store, friendApplicationList));
            }
        }
        if (handler != null) {
            handler.onSuccess();
        }
    }

    /**
     * Errors change no store state, and a null message is replaced by a default text.
     */
    @Override
    public void onError(int code, String message) {
        if (handler != null) {
            handler.onFailure(code, message != null ? message : "Get friend application list failed");
        }
    }
}
