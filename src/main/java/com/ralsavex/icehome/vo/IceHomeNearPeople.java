/*
 * Holds the nearby-people module of the home page: a jump link and picture, optional text, an
 * avatar list, an authorisation flag, a location picture, a background colour and picture, and a
 * title, all read through getters. isAuthorize turns the string flag into a boolean.
 */
package com.ralsavex.icehome.vo;

import java.util.List;

public class IceHomeNearPeople {

    /**
     * 跳转地址
     */
    private String jumpUrl;

    /**
     * 跳转图片
     */
    private String jumpPic;

    /**
     * 展示的文案，可能不存在
     */
    private String content;

    /**
     * 头像列表
     */
    private List<String> portraitList;

    /**
     * 是否授权，"1"为是
     */
    private String isAuthorize;

    /**
     * 定位图片
     */
    private String locationPic;
    private String backgroundColor;

    /**
     * 背景图片地址
     */
    private String bgPicUrl;

    private String title;

    public List<String> getPortraitList() {
        return portraitList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getJumpPic() {
        return jumpPic;
    }

    public String getContent() {
        return content;
    }

    public String getIsAuthorize() {
        return isAuthorize;
    }

    public String getLocationPic() {
        return locationPic;
    }

    public String getBgPicUrl() {
        return bgPicUrl;
    }
    
    /**
     * Only the exact string "1" counts as authorised, so null, "0" or "true" all give false.
     * getIsAuthorize returns the raw string instead.
     */
    public boolean isAuthorize() {
        return "1".equals(isAuthorize);
    }

    public String getTitle() {
        return title;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
