/*
 * Carries one title bar entry, an id paired with its text, and offers getters only.
 */
package com.ralsavex.module.community.business.home.vo;

public class CyHomeTitleBarItemVo {
    private String titleBarId;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getTitleBarId() {
        return titleBarId;
    }
}
