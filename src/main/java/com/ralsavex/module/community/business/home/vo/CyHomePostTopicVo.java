/*
 * Holds one topic attached to a post: its id, title and jump URL, with getters only.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CyHomePostTopicVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String jumpUrl;
    private String title;
    private String topicId;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }
}
