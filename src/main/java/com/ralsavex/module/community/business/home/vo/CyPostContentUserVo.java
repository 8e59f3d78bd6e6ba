/*
 * Holds a post author's data: fan count, follow status, grade label, identity, link, label layout,
 * live icon, status and url, nickname, avatar, publish time and user id. Every field has a getter
 * and a setter that store values as given, so the object can be changed field by field after it is
 * built. isFollewed reads the follow status as a boolean.
 */
package com.ralsavex.module.community.business.home.vo;

public class CyPostContentUserVo {
    private String fansNum;
    private String followStatus;
    private String identifyLiteGradeLabel;
    private String identity;
    private String jumpUrl;
    /**
     * May be null. Its lists are shared by reference, as CyLabelModelVo stores them.
     */
    private CyLabelModelVo labelPosition;
    private String liveIcon;
    /**
     * Stored as a raw string. No method here interprets it, so the caller decides what each value
     * means.
     */
    private String liveStatus;
    private String liveUrl;
    private String nickname;
    private String portrait;
    private String publicTime;
    private String uid;

    public String getFansNum() {
        return fansNum;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public String getIdentifyLiteGradeLabel() {
        return identifyLiteGradeLabel;
    }

    public String getIdentity() {
        return identity;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public CyLabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public String getLiveIcon() {
        return liveIcon;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Both "1" and "2" count as followed. null, "0" or any other text gives false. Changing
     * followStatus with setFollowStatus changes this result at once.
     */
    public boolean isFollewed() {
        return "1".equals(followStatus) || "2".equals(followStatus);
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public void setIdentifyLiteGradeLabel(String identifyLiteGradeLabel) {
        this.identifyLiteGradeLabel = identifyLiteGradeLabel;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLabelPosition(CyLabelModelVo labelPosition) {
        this.labelPosition = labelPosition;
    }

    public void setLiveIcon(String liveIcon) {
        this.liveIcon = liveIcon;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPublicTime(String publicTime) {
        this.publicTime = publicTime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
