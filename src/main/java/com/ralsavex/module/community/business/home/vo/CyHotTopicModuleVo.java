/*
 * Holds a hot topic block: a title, an "all" entry with its link, and the list of topic items.
 * Only getters exist, so the list is returned as stored.
 */
package com.ralsavex.module.community.business.home.vo;

import java.util.List;

/**
 * 热门话题模块
 */
public class CyHotTopicModuleVo {
    private String all;
    private String jumpUrl;
    private String title;
    private List<CyHotTopicItemVo> topicList;

    public String getAll() {
        return all;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public List<CyHotTopicItemVo> getTopicList() {
        return topicList;
    }
}
