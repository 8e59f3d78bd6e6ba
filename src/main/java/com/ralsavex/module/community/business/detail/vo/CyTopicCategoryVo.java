/*
 * Identifies a topic category by id and title; CyAllTopicListCateVo pairs one of these with its
 * topics.
 */
package com.ralsavex.module.community.business.detail.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CyTopicCategoryVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;

    private String topicCateId;

    public String getTitle() {
        return title;
    }

    public String getTopicCateId() {
        return topicCateId;
    }
}
