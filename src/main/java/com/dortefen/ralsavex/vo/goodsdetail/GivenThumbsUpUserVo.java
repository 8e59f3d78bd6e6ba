package com.dortefen.ralsavex.vo.goodsdetail;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

/**
 * One user who liked a goods item, as listed on the likes page (GivenThumbsUpUsersAdapter).
 * The nested classes are the two response shapes of the liked-users list request.
 */
public class GivenThumbsUpUserVo {
    private String uid;
    private String nickname;
    private String portrait;
    private String signature;
    private List<LabInfo> userLabels;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getSignature() {
        return signature;
    }

    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

    /** Response of the liked-users request used by LikeUserListModule. */
    public static class UserListResult {
        private List<GivenThumbsUpUserVo> users;

        public List<GivenThumbsUpUserVo> getUsers() {
            return users;
        }
    }

    /** Response of the liked-users request used by GetGivenThumbsUpUsersModule. */
    public static class GivenThumbsUpUsersResponse {
        private List<GivenThumbsUpUserVo> users;

        public List<GivenThumbsUpUserVo> getUsers() {
            return users;
        }
    }
}
