/*
 * Carries one publish entry: an icon URL, display text and a jump URL. The accessor names differ
 * from the field names: getIcon and setIcon use iconUrl, and getName and setName use text.
 */
package com.ralsavex.modulecheckpublish.secondhand.entry.vo;

import android.support.annotation.Keep;

/**
 * 新发布入口
 */
@Keep
public class EntryVo {

    /**
     * icon
     */
    private String iconUrl;

    /**
     * 文本
     */
    private String text;

    /**
     * 跳转链接
     */
    private String jumpUrl;

    public String getIcon() {
        return iconUrl;
    }

    public String getName() {
        return text;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setIcon(String icon) {
        this.iconUrl = icon;
    }

    public void setName(String name) {
        this.text = name;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
