/*
 * Holds one recommended live entry: cover, follow text, link, icon, nickname, avatar, status text
 * and icon, and user id. Only getters are shown. Every getter returns its field as stored except
 * getLiveIcon, which passes the icon through UIImageUtils.
 */
package com.ralsavex.module.community.business.home.vo;

import com.ralsavex.uilib.util.UIImageUtils;

public class CyLiveRecLiveItemVo {
    private String cover;
    private String followStatusStr;
    private String jumpUrl;
    private String liveIcon;
    private String nickname;
    private String portrait;
    private String statusContent;
    private String statusIcon;
    private String uid;

    public String getCover() {
        return cover;
    }

    public String getFellowStatusStr() {
        return followStatusStr;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLiveIcon() {
        // Passes the stored value to UIImageUtils.getImageUrl with 0 on every call. The
        // unprocessed liveIcon string is never returned by this class.
        return UIImageUtils.getImageUrl(liveIcon, 0);
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public String getStatusIcon() {
        return statusIcon;
    }

    public String getUid() {
        return uid;
    }
}
