package com.ralsavex.publish.spider.childfragment;

import com.ralsavex.publish.spider.core.ISpiderPublishBasePresenter;

/**
 * 验货发布页运费列表的逻辑接口。
 */
public interface SpiderPublishFreightContract$Presenter extends ISpiderPublishBasePresenter {

    /**
     * 打开运费选择弹窗。
     */
    public void showFreightPanel();
}
