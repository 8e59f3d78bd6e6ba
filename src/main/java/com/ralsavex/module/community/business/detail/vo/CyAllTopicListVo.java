/*
 * Wraps the full topic listing: a list of category entries, each pairing a category with its
 * topics, plus the id of the category to open first.
 */
package com.ralsavex.module.community.business.detail.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * des 话题分类
 */
public class CyAllTopicListVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 返回的话题分类
     */
    private List<CyAllTopicListCateVo> cateDetailList;

    /**
     * 默认展开的分类id
     */
    private String selectCateId;

    public List<CyAllTopicListCateVo> getCateDetailList() {
        return cateDetailList;
    }

    public String getSelectCateId() {
        return selectCateId;
    }
}
