/*
 * Holds one card: a header image and title with their own jump address, a subtitle, a general jump
 * address, a list of image addresses, a background color, and two on/off switches for its left and
 * right dynamic parts.
 */
package com.ralsavex.jethome.vo;

import java.util.List;

public class JetCardItemVo {
    /** 后端埋点需要 */
    private String postId;
    /**
     * 点击卡片头图/标题跳转地址
     */
    private String titleJumpUrl;
    /**
     * 卡片头图地址
     */
    private String titlePic;
    /**
     * 卡片标题
     */
    private String title;
    /**
     * 卡片副标题
     */
    private String subTitle;
    /**
     * 跳转地址
     */
    private String jumpUrl;
    /**
     * 左侧动态开关，1表示开，默认开
     */
    private int dynamicSwitchLeft = 1;
    /**
     * 右侧动态开关，1表示开，默认开
     */
    private int dynamicSwitchRight = 1;
    /**
     * 图片地址列表
     */
    private List<String> picUrl;
    /**
     * 背景颜色
     */
    private String backgroundColor;

    public String getTitleJumpUrl() {
        return titleJumpUrl;
    }

    public int getDynamicSwitchLeft() {
        return dynamicSwitchLeft;
    }

    public int getDynamicSwitchRight() {
        return dynamicSwitchRight;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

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
     * Only the exact value 1 counts as on. The field starts at 1, so a card whose switch is never
     * set reports on, while 0 or any other number reads as off.
     */
    public boolean isDynamicLeftOn() {
        return dynamicSwitchLeft == 1;
    }

    /**
     * Same rule as the left switch, checked independently of it.
     */
    public boolean isDynamicRightOn() {
        return dynamicSwitchRight == 1;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
