/*
 * Holds a user's profile data for the home screen: counts, identity, text, avatar, link and id.
 * All values are plain strings. followStatus is the only field with a setter, so it is the one
 * value that shown code can change after the object exists.
 */
package com.ralsavex.module.community.business.home.vo;

public class CyHomeUserInfo {
    private String fansNum;
    private String followStatus;
    private String identity;
    private String introduction;
    private String jumpUrl;
    private String nickname;
    private String portrait;
    private String superStarFlag;
    private String uid;

    public String getFansNum() {
        return fansNum;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public String getIdentity() {
        return identity;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getSuperStarFlag() {
        return superStarFlag;
    }

    public String getUid() {
        return uid;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }
}
