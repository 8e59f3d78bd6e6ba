/*
 * Describes one topic category: id, title, content text, image and jump URL as strings. It is used
 * both in lists from CyTopicCateConfigVo and alone in CyTopicCateDetailConfigVo.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CyTopicCateItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * content
     */
    private String content;
    /**
     * image
     */
    private String image;
    /**
     * jumpUrl
     */
    private String jumpUrl;
    /**
     * title
     */
    private String title;
    /**
     * topicCateId
     */
    private String topicCateId;

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicCateId() {
        return topicCateId;
    }
}
