/*
 * Aggregate card with an id, a title and a jump URL, holding its second-level items as
 * FeedRecommendSubjectInfo entries.
 */
package com.ralsavex.home.bean.feed;

import java.util.List;

/**
 * 聚合卡
 *
 */
public class FeedRecommendSubject {

    private String subjectId;
    private String title;
    private String jumpUrl;
    /**
     * Returned without copying, so callers see and change the held list.
     */
    private List<FeedRecommendSubjectInfo> subjectInfos;

    public String getSubjectId() {
        return subjectId;
    }

    public String getTitle() {
        return title;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public List<FeedRecommendSubjectInfo> getSubjectInfos() {
        return subjectInfos;
    }
}
