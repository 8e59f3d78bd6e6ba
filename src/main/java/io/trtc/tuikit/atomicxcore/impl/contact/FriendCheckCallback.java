/*
 * Completes a user lookup by building a ContactInfo from the fetched profile and marking whether
 * that user is a friend, based on the first friend-check result. Both outcomes publish the contact
 * to store.userInfo and call the handler's onSuccess. So a failed friend check still yields a
 * profile, just without the contact flag being set.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.contact.ContactInfo;
import io.trtc.tuikit.atomicxcore.api.contact.ContactType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FriendCheckCallback implements V2TIMValueCallback {

    public final ContactListStoreImpl store;

    public final V2TIMUserFullInfo userInfo;

    public final CompletionHandler handler;

    public FriendCheckCallback(ContactListStoreImpl store, V2TIMUserFullInfo userInfo, CompletionHandler handler) {
        this.store = store;
        this.userInfo = userInfo;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object data) {
        List<V2TIMFriendCheckResult> friendCheckResultList = (List<V2TIMFriendCheckResult>) data;
        // Only the first entry is read, which matches the single user ID that UserFullInfoCallback
        // checks.
        V2TIMFriendCheckResult checkResult = friendCheckResultList != null
                ? CollectionsKt.firstOrNull(friendCheckResultList)
                : null;
        // isFriend is set only when the result type equals 3. Any other value, an empty list or a
        // null list yields false.
        boolean isFriend = checkResult != null && checkResult.getResultType() == 3;
        // The display name falls back to the user ID when the nickname is null. The ID itself
        // falls back to an empty string, but the name does not: a null ID with a null nickname
        // gives a null name.
        ContactInfo nowContactInfo = new ContactInfo(userInfo.getUserID() != null ?
                userInfo.getUserID() : "", ContactType.USER, userInfo.getFaceUrl(),
                userInfo.getNickName() != null ? userInfo.getNickName() : userInfo.getUserID());
        nowContactInfo.setContact(isFriend);
        store.userInfo.setValue(nowContactInfo);
        if (handler != null) {
            handler.onSuccess();
        }
    }

    /**
     * The error path builds the same contact without calling setContact and still reports success
     * rather than failure.
     */
    @Override
    public void onError(int code, String desc) {
        ContactInfo nowContactInfo = new ContactInfo(userInfo.getUserID() != null ?
                userInfo.getUserID() : "", ContactType.USER, userInfo.getFaceUrl(),
                userInfo.getNickName() != null ? userInfo.getNickName() : userInfo.getUserID());
        store.userInfo.setValue(nowContactInfo);
        if (handler != null) {
            handler.onSuccess();
        }
    }

}
