/*
 * Describes one recommended user: uid, nickname, portrait, identity, jump URL, label and follow
 * status, all as strings except the label. Only followStatus can change after loading, through
 * setFollowStatus.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CyRecUserItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * followStatus
     */
    private String followStatus;
    /**
     * identity
     */
    private String identity;
    /**
     * jumpUrl
     */
    private String jumpUrl;
    /**
     * label position
     */
    private CyLabelModelVo labelPosition;
    /**
     * nickname
     */
    private String nickname;
    /**
     * portrait
     */
    private String portrait;
    /**
     * uid
     */
    private String uid;

    public String getFollowStatus() {
        return followStatus;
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

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Lets a follow or unfollow result be written into the existing item without rebuilding it.
     */
    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }
}
