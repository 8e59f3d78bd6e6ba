/*
 * Holds the seller details shown with an evaluation: portrait, nickname, follow state, a LabInfo
 * label list, bubble text and an evaluation count. All fields are private and reached through
 * getters and setters. The follow state is stored as an int and read as a boolean through
 * isFollowed.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

/**
 * 卖家对买家的评价信息
 */
public class EvaluationSellerInfo {

    // 卖家的头像地址
    private String portrait;

    // 卖家昵称
    private String nickname;

    // 卖家是否被当前用户关注(0:没关注,1:关注)
    private int isFollowed;

    // 卖家标签
    private List<LabInfo> userLabels;

    // 卖家对买家的评价文字
    private String bubbleText;
    // 卖家对买家评价的次数
    private int eveluateCount;

    public String getBubbleText() {
        return bubbleText;
    }

    public int getEveluateCount() {
        return eveluateCount;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

    /**
     * Returns true only when the stored value is 1. A value of 0, and any other value such as 2 or
     * -1, gives false.
     */
    public boolean isFollowed() {
        return 1 == getIsFollowed() ? true : getIsFollowed() == 0 ? false : false;
    }

    public void setBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
    }

    public void setEveluateCount(int eveluateCount) {
        this.eveluateCount = eveluateCount;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setUserLabels(List<LabInfo> userLabels) {
        this.userLabels = userLabels;
    }
}
