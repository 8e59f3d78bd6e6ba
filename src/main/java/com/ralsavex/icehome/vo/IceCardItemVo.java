/*
 * Holds one card's title, subtitle, title picture and title link, its own jump link, post id and a
 * list of picture URLs. Two int switches control the dynamic left and right pictures, and
 * isDynamicLeftOn and isDynamicRightOn turn them into booleans. All getters return the stored
 * values unchanged.
 */
package com.ralsavex.icehome.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 卡片信息
 */
public class IceCardItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 动态左图开关    0-关  1-开
     */
    private int dynamicSwitchLeft = 1;
    /**
     * 动态右图开关   0-关  1-开
     */
    private int dynamicSwitchRight = 1;


    public String getTitleJumpUrl() {
        return titleJumpUrl;
    }

    public int getDynamicSwitchLeft() {
        return dynamicSwitchLeft;
    }

    public int getDynamicSwitchRight() {
        return dynamicSwitchRight;
    }


    /**
     * infoId
     */
    private String postId;
    /**
     * 跳转url
     */
    private String jumpUrl;
    /**
     * 标题
     */
    private String title;
    /**
     * pic uri
     */
    private List<String> picUrl;
    /**
     * 副标题
     */
    private String subTitle;
    /**
     * 标题跳转url
     */
    private String titleJumpUrl;
    /**
     * 标题pic uri
     */
    private String titlePic;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list, not a copy; it may be null.
     */
    public List<String> getPicUrl() {
        return picUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public String getPostId() {
        return postId;
    }

    /**
     * Compares with 1 exactly, so any other value, not only 0, reads as off.
     */
    public boolean isDynamicLeftOn() {
        return dynamicSwitchLeft == 1;
    }

    public boolean isDynamicRightOn() {
        return dynamicSwitchRight == 1;
    }


}
