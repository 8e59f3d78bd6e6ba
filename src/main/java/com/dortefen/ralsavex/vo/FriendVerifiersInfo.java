package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

/**
 * A friend who verified a user: who they are, their labels, their verification of the user and the
 * user's verification of them (mutualVerify when both exist).
 */
public class FriendVerifiersInfo {

    private long userId;

    private String nickName;

    private String userPhoto;

    private List<LabInfo> userLabels;

    private VerifyInfo verifyInfo;

    private VerifyInfo revVerifyInfo;

    private boolean mutualVerify;

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

    public VerifyInfo getVerifyInfo() {
        return verifyInfo;
    }

    public VerifyInfo getRevVerifyInfo() {
        return revVerifyInfo;
    }

    public boolean getMutualVerify() {
        return mutualVerify;
    }
}
