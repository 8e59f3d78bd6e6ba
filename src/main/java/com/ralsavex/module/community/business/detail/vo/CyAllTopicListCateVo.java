/*
 * Pairs one topic category with the topics filed under it; CyAllTopicListVo holds these pairs in a
 * list, one per category.
 */
package com.ralsavex.module.community.business.detail.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.community.business.home.vo.CyHotTopicItemVo;

import java.util.List;

/**
 * des 话题分类
 *
 */
public class CyAllTopicListCateVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 话题分类
     */
    private CyTopicCategoryVo topicCate;

    /**
     * 话题列表
     */
    private List<CyHotTopicItemVo> topicList;

    /**
     * Returns the stored reference as is, so it is null when no category was set.
     */
    public CyTopicCategoryVo getTopicCate() {
        return topicCate;
    }

    public List<CyHotTopicItemVo> getTopicList() {
        return topicList;
    }
}
