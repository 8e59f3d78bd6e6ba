/*
 * Status line of a live room: a style code, content, right-side text, an icon and a status. Each
 * style check tests the code against one string.
 */
package com.ralsavex.home.bean.feed;

/**
 * 直播间状态信息
 */
public class HomeLiveStatusInfoVo {

    private String style;

    private String statusContent;
    private String statusRightDesc;
    private String statusIcon;
    private String status;

    public String getStatus() {
        return status;
    }

    public String getStatusRightDesc() {
        return statusRightDesc;
    }

    public String getStyle() {
        return style;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public String getStatusIcon() {
        return statusIcon;
    }

    /**
     * Exact string compares: a null or other style makes all three checks false.
     */
    public boolean isStyleOne() {
        return "1".equals(style);
    }

    public boolean isStyleTwo() {
        return "2".equals(style);
    }

    public boolean isStyleThree() {
        return "3".equals(style);
    }
}
