/*
 * Holds a title-bar id and its description text, set once in the constructor and read through two
 * getters; nothing here changes them afterwards.
 */
package com.ralsavex.module.community.business.topic.detail.item;

import com.meituan.robust.ChangeQuickRedirect;

public class CyTopicDetailTitleBarItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String titleBarId;
    private String desc;

    public CyTopicDetailTitleBarItemVo(String id, String desc) {
        this.titleBarId = id;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitleBarId() {
        return titleBarId;
    }
}
