/*
 * Holds one topic category with its topics: the category item, a list of CyHotTopicItemVo, an
 * "all" text and a jump URL. All fields are read through getters only.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyTopicCateDetailConfigVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * all
     */
    private String all;
    /**
     * jumpUrl
     */
    private String jumpUrl;

    /**
     * topic category info
     */
    private CyTopicCateItemVo topicCate;

    /**
     * topic List
     */
    private List<CyHotTopicItemVo> topicList;

    public String getAll() {
        return all;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public CyTopicCateItemVo getTopicCate() {
        return topicCate;
    }

    public List<CyHotTopicItemVo> getTopicList() {
        return topicList;
    }
}
