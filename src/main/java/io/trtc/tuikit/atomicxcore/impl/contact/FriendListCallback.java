/*
 * Converts the SDK's friend list into ContactInfo entries, flags each one as a contact, publishes
 * them to store.friendList and then signals the handler.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.contact.ContactInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FriendListCallback implements V2TIMValueCallback {

    public final ContactListStoreImpl store;

    public final CompletionHandler handler;

    public FriendListCallback(ContactListStoreImpl store, CompletionHandler handler) {
        this.store = store;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object data) {
        List<V2TIMFriendInfo> friendInfoList = (List<V2TIMFriendInfo>) data;
        if (friendInfoList != null) {
            // collectionSizeOrDefault uses the list's size as the initial capacity; the 10 applies
            // only when the argument is not a Collection.
            ArrayList<ContactInfo> contactInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(friendInfoList, 10));
            for (V2TIMFriendInfo friendInfo : friendInfoList) {
                contactInfos.add(ContactListStoreImpl.toContactInfo(friendInfo));
            }
            // The flag is set in a second pass, so every published entry is marked as a contact
            // whatever toContactInfo produced.
            for (ContactInfo contactInfo : contactInfos) {
                contactInfo.setContact(Boolean.TRUE);
            }
            // An empty friend list publishes an empty list, replacing any previous one.
            store.friendList.setValue(contactInfos);
            if (handler != null) {
                handler.onSuccess();
            }
        }
    }

    /**
     * On error the stored friend list is left as it was.
     */
    @Override
    public void onError(int code, String desc) {
        if (handler != null) {
            handler.onFailure(code, desc != null ? desc : "Get friend list failed");
        }
    }

}
