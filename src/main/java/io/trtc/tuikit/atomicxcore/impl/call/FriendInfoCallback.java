/*
 * Adapts a friend-info lookup result into CallParticipantInfo objects and passes them to the
 * wrapped FriendInfoCallback2. Each V2TIMFriendInfoResult becomes one participant in the same
 * order. Every missing piece, whether the friend info, the profile or a single field, becomes an
 * empty string, so no field is null. Errors pass straight through.
 */
package io.trtc.tuikit.atomicxcore.impl.call;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.trtc.tuikit.atomicxcore.api.call.CallParticipantInfo;

import java.util.ArrayList;
import java.util.List;

public final class FriendInfoCallback implements V2TIMValueCallback {
    public final FriendInfoCallback2 callback;

    public FriendInfoCallback(FriendInfoCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        List userList = (List) result;
        // An empty result list calls neither onSuccess nor onError on the wrapped callback.
        if (!userList.isEmpty()) {
            ArrayList mappedList = new ArrayList();
            int size = userList.size();
            for (int i = 0; i < size; i++) {
                V2TIMFriendInfo friendInfo = ((V2TIMFriendInfoResult) userList.get(i)).getFriendInfo();

                CallParticipantInfo participantInfo = new CallParticipantInfo();
                // A null friendInfo leaves the id, the remark, and through the null profile the
                // name and avatar all empty.
                String userID = friendInfo != null ? friendInfo.getUserID() : null;
                if (userID == null) {
                    userID = "";
                }
                participantInfo.setId(userID);

                String remark = friendInfo != null ? friendInfo.getFriendRemark() : null;
                if (remark == null) {
                    remark = "";
                }
                participantInfo.setRemark(remark);

                // Name and avatar both come from the user profile. A friend with an id but no
                // profile gets an empty name and avatar.
                V2TIMUserInfo v2UserInfo = friendInfo != null ? friendInfo.getUserProfile() : null;
                String nickName = v2UserInfo != null ? v2UserInfo.getNickName() : null;
                if (nickName == null) {
                    nickName = "";
                }
                participantInfo.setName(nickName);

                V2TIMUserInfo v2UserInfo2 = friendInfo != null ? friendInfo.getUserProfile() : null;
                String avatarUrl = v2UserInfo2 != null ? v2UserInfo2.getFaceUrl() : null;
                if (avatarUrl == null) {
                    avatarUrl = "";
                }
                participantInfo.setAvatarUrl(avatarUrl);

                mappedList.add(participantInfo);
            }

            // Called once, with the full mapped list, after the loop ends.
            callback.onSuccess(mappedList);
        }
    }

    @Override
    public void onError(int code, String message) {
        // Code and message are passed on unchanged, and a null message is not replaced.
        callback.onError(code, message);
    }
}
