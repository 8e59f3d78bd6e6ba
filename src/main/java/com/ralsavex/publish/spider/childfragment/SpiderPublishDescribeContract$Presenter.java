package com.ralsavex.publish.spider.childfragment;

import com.ralsavex.publish.spider.core.ISpiderPublishBasePresenter;

import java.util.List;

/**
 * 验货发布页描述列表的逻辑接口。
 */
public interface SpiderPublishDescribeContract$Presenter extends ISpiderPublishBasePresenter {

    /**
     * 设置话题列表。
     * @param list 话题列表的数据。
     */
    public void setTopicList(List<String> list);
}
