/*
 * Wraps the list of topic categories, each a CyTopicCateItemVo, returned as stored.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyTopicCateConfigVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * List item
     */
    private List<CyTopicCateItemVo> topicCateList;

    public List<CyTopicCateItemVo> getTopicCateList() {
        return topicCateList;
    }
}
