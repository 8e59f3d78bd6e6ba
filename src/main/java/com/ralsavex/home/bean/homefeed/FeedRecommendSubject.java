/*
 * Describes a featured subject block made of an id, a title, a jump URL and a list of
 * FeedRecommendSubjectInfo items, each with its own picture, price and link.
 */
package com.ralsavex.home.bean.homefeed;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * Description : 精选专题
 */

public class FeedRecommendSubject {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 专题ID
     */
    private String subjectId;

    /**
     * 专题标题
     */
    private String title;

    /**
     * 跳转URL
     */
    private String jumpUrl;

    /**
     * 商品信息列表
     */
    private List<FeedRecommendSubjectInfo> subjectInfos;


    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getSubjectId() {
        return subjectId;
    }

    /**
     * Returns the stored list reference itself, so a caller sees the same list object, and gets
     * null when none was set.
     */
    public List<FeedRecommendSubjectInfo> getSubjectInfos() {
        return subjectInfos;
    }

    public String getTitle() {
        return title;
    }
}
