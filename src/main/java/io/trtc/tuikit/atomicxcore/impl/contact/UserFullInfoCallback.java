/*
 * Performs the first step of a user lookup. It takes the first profile from the SDK result and, if
 * one exists, starts a friend check for that user ID with a FriendCheckCallback, which publishes
 * the contact and calls the handler. A missing profile or an SDK error clears store.userInfo and
 * reports failure instead.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserFullInfoCallback implements V2TIMValueCallback {

    public final ContactListStoreImpl store;

    public final CompletionHandler handler;

    public final String userId;

    public UserFullInfoCallback(ContactListStoreImpl store, CompletionHandler handler, String userId) {
        this.store = store;
        this.handler = handler;
        this.userId = userId;
    }

    @Override
    public void onSuccess(Object data) {
        List<V2TIMUserFullInfo> userFullInfoList = (List<V2TIMUserFullInfo>) data;
        V2TIMUserFullInfo userFullInfo = userFullInfoList != null ? CollectionsKt.firstOrNull(userFullInfoList) : null;
        // A null or empty list is reported as code 6017 with a fixed message, after the stored
        // user is cleared.
        if (userFullInfo == null) {
            store.userInfo.setValue(null);
            if (handler != null) {
                handler.onFailure(6017, "user not exist");
            }
            return;
        }
        // The check uses the requested userId, not the ID in the returned profile. The constant 2
        // is passed through unchanged as the check type.
        V2TIMManager.getFriendshipManager().checkFriend(CollectionsKt.listOf(userId), 2,
                new FriendCheckCallback(store, userFullInfo, handler));
    }

    /**
     * Clearing userInfo on error keeps the previous user's data from lingering after a failed
     * lookup.
     */
    @Override
    public void onError(int code, String desc) {
        store.userInfo.setValue(null);
        if (handler != null) {
            handler.onFailure(code, desc != null ? desc : "Get user info failed");
        }
    }

}
