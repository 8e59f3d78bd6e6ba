package com.dortefen.ralsavex.vo.home;

/**
 * One line of the home page's scrolling trade news: an icon and a short text.
 */
public class HomeTradeDynamicVo {

    private String icon;
    private String desc;

    public String getIcon() {
        return icon;
    }

    public String getDesc() {
        return desc;
    }
}
