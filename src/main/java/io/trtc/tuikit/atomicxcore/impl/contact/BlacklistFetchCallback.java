package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.contact.ContactInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces the store's blacklist with the fetched users. A null list clears it.
 */
public final class BlacklistFetchCallback implements V2TIMValueCallback<List<V2TIMFriendInfo>> {

    public final ContactListStoreImpl store;

    public final CompletionHandler handler;

    public BlacklistFetchCallback(ContactListStoreImpl store, CompletionHandler handler) {
        this.store = store;
        this.handler = handler;
    }

    @Override
    public void onSuccess(List<V2TIMFriendInfo> friendInfoList) {
        List<ContactInfo> contactInfos = new ArrayList<>();
        if (friendInfoList != null) {
            for (V2TIMFriendInfo friendInfo : friendInfoList) {
                contactInfos.add(ContactListStoreImpl.toContactInfo(friendInfo));
            }
        }
        store.blackList.setValue(contactInfos);
        if (handler != null) {
            handler.onSuccess();
        }
    }

    @Override
    public void onError(int code, String desc) {
        if (handler != null) {
            handler.onFailure(code, desc != null ? desc : "Fetch blacklist failed");
        }
    }
}
