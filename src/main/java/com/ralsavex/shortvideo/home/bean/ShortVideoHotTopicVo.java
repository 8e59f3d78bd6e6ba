/*
 * Read-only topic entry: its title and jump URL are private and are exposed only through two plain
 * getters.
 */
package com.ralsavex.shortvideo.home.bean;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 热门话题实体
 */
@Keep
public class ShortVideoHotTopicVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 话题标题
     */
    private String title;
    /**
     * 跳转
     */
    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

}
