/*
 * Completes a setSelfInfo request. On success it builds the new published profile field by field,
 * taking each value from the profile that was sent and falling back to the stored profile's value
 * where the sent one is null, then logs and reports success. On failure nothing is published, and
 * the error is logged and forwarded.
 */
package io.trtc.tuikit.atomicxcore.impl.login;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.login.AllowType;
import io.trtc.tuikit.atomicxcore.api.login.Gender;
import io.trtc.tuikit.atomicxcore.api.login.UserProfile;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

import java.util.Map;

public final class SetSelfInfoCallback implements V2TIMCallback {
    public final LoginStoreImpl store;
    /**
     * The profile passed to setSelfInfo, in which a null field means leave that field unchanged.
     */
    public final UserProfile userProfile;
    public final CompletionHandler completion;

    public SetSelfInfoCallback(LoginStoreImpl store, UserProfile userProfile, CompletionHandler completion) {
        this.store = store;
        this.userProfile = userProfile;
        this.completion = completion;
    }

    @Override
    public final void onSuccess() {
        // The stored profile is read when the SDK confirms, not when the request was made, so a
        // profile published in between is the one that gets merged.
        UserProfile oldUserProfile = store.userProfile.getValue();

        // The user ID never comes from the sent profile; with no stored profile it becomes an
        // empty string.
        String userID = oldUserProfile != null ? oldUserProfile.getUserID() : null;
        if (userID == null) {
            userID = "";
        }
        String nickname = userProfile.getNickname();
        // Example: stored nickname "Ann", sent nickname null and sent avatar "a.png" give nickname
        // "Ann" with avatar "a.png". A sent null therefore cannot clear a field, and with no
        // stored profile the field stays null.
        if (nickname == null && oldUserProfile != null) {
            nickname = oldUserProfile.getNickname();
        }
        String avatarURL = userProfile.getAvatarURL();
        if (avatarURL == null && oldUserProfile != null) {
            avatarURL = oldUserProfile.getAvatarURL();
        }
        String selfSignature = userProfile.getSelfSignature();
        if (selfSignature == null && oldUserProfile != null) {
            selfSignature = oldUserProfile.getSelfSignature();
        }
        Gender gender = userProfile.getGender();
        if (gender == null && oldUserProfile != null) {
            gender = oldUserProfile.getGender();
        }
        Integer role = userProfile.getRole();
        if (role == null && oldUserProfile != null) {
            role = oldUserProfile.getRole();
        }
        Integer level = userProfile.getLevel();
        if (level == null && oldUserProfile != null) {
            level = oldUserProfile.getLevel();
        }
        Long birthday = userProfile.getBirthday();
        if (birthday == null && oldUserProfile != null) {
            birthday = oldUserProfile.getBirthday();
        }
        AllowType allowType = userProfile.getAllowType();
        if (allowType == null && oldUserProfile != null) {
            allowType = oldUserProfile.getAllowType();
        }
        // The map is taken by reference from whichever profile supplies it.
        Map customInfo = userProfile.getCustomInfo();
        if (customInfo == null && oldUserProfile != null) {
            customInfo = oldUserProfile.getCustomInfo();
        }

        // The stored flow is updated before the caller's completion runs.
        store.userProfile.setValue(new UserProfile(userID, nickname, avatarURL, selfSignature, gender, role, level,
                birthday, allowType, customInfo));

        BarrageLogHelper.log(store.logger, "Response: setSelfInfo success", "message", 0,
                "Response: setSelfInfo success");

        if (completion != null) {
            completion.onSuccess();
        }
    }

    @Override
    public final void onError(int code, String desc) {
        store.logger.log(2, "Response: setSelfInfo failed code=" + code + ", desc=" + desc);

        if (completion != null) {
            completion.onFailure(code, desc == null ? "Unknown error" : desc);
        }
    }
}
