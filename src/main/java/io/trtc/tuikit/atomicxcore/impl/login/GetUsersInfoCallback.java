/*
 * Receives the result of the profile lookup made after a successful login and turns the first
 * returned record into a UserProfile published on the store's userProfile flow. Gender and allow
 * type go through their parse helpers, and the other fields are copied as read. A failed lookup
 * only logs the code and description, so any earlier profile stays in place.
 */
package io.trtc.tuikit.atomicxcore.impl.login;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.login.AllowType;
import io.trtc.tuikit.atomicxcore.api.login.Gender;
import io.trtc.tuikit.atomicxcore.api.login.UserProfile;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GetUsersInfoCallback implements V2TIMValueCallback<List<V2TIMUserFullInfo>> {
    /**
     * Owning store whose userProfile flow and logger this callback writes to.
     */
    public final LoginStoreImpl store;

    public GetUsersInfoCallback(LoginStoreImpl store) {
        this.store = store;
    }

    @Override
    public final void onSuccess(List<V2TIMUserFullInfo> infoResult) {
        // Parse and update user profile
        if (infoResult != null) {
            // Only one user is requested, so only the first entry is read; an empty list gives
            // null and nothing is published.
            V2TIMUserFullInfo v2Info = CollectionsKt.firstOrNull(infoResult);
            if (v2Info != null) {
                store.userProfile.setValue(new UserProfile(
                        v2Info.getUserID(),
                        v2Info.getNickName(),
                        v2Info.getFaceUrl(),
                        v2Info.getSelfSignature(),
                        Gender.Companion.parse(v2Info.getGender()),
                        v2Info.getRole(),
                        v2Info.getLevel(),
                        v2Info.getBirthday(),
                        AllowType.Companion.parse(v2Info.getAllowType()),
                        v2Info.getCustomInfo()));
            }
        }
    }

    @Override
    public final void onError(int code, String desc) {
        store.logger.log(2, "API: getUsersInfo failed code=" + code + ", desc=" + desc);
    }
}
