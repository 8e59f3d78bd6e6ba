/*
 * Holds an icon image URL and one more string, common, both read through getters only.
 */
package com.dortefen.ralsavex.vo.home;

/**
 * @description 首页图标Vo
 **/
public class CommonIconVo {
    private String iconUrl;
    private String common;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCommon() {
        return common;
    }
}
