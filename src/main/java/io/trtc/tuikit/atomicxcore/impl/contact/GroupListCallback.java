/*
 * Converts the SDK's joined-group list into ContactInfo entries, marks each one as a group the
 * user is in, publishes them to store.joinedGroupList and then signals the handler.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.contact.ContactInfo;

import java.util.ArrayList;
import java.util.List;

public final class GroupListCallback implements V2TIMValueCallback {

    public final ContactListStoreImpl store;

    public final CompletionHandler handler;

    public GroupListCallback(ContactListStoreImpl store, CompletionHandler handler) {
        this.store = store;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object data) {
        List<V2TIMGroupInfo> groupInfoList = (List<V2TIMGroupInfo>) data;
        if (groupInfoList != null) {
            // Unlike the friend list, no initial capacity is given; the result is the same.
            ArrayList<ContactInfo> contactInfos = new ArrayList<>();
            for (V2TIMGroupInfo groupInfo : groupInfoList) {
                contactInfos.add(ContactListStoreImpl.toContactInfo(groupInfo));
            }
            // setInGroup is applied after conversion, so every entry is flagged whatever
            // toContactInfo set.
            for (ContactInfo contactInfo : contactInfos) {
                contactInfo.setInGroup(Boolean.TRUE);
            }
            // An empty list replaces any previous joined-group list with an empty one.
            store.joinedGroupList.setValue(contactInfos);
            if (handler != null) {
                handler.onSuccess();
            }
        }
    }

    /**
     * On error the stored joined-group list is not changed, and a null description gets a default
     * message.
     */
    @Override
    public void onError(int code, String desc) {
        if (handler != null) {
            handler.onFailure(code, desc != null ? desc : "Get group list failed");
        }
    }

}
