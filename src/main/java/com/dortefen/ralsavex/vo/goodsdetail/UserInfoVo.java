/*
 * Read-only public profile of a user: id, nickname, portrait, signature and label list. UserListVo
 * wraps a list of these profiles for responses that return several users. Fields are filled by
 * deserialization.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

public class UserInfoVo {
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

    /**
     * Static nested class, so it can be built without an outer instance. getUsers returns null if
     * the payload had no users list.
     */
    public static class UserListVo {
        private List<UserInfoVo> users;

        public List<UserInfoVo> getUsers() {
            return users;
        }
    }
}
