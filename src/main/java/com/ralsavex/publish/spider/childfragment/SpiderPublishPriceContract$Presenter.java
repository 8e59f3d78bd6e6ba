package com.ralsavex.publish.spider.childfragment;

import com.ralsavex.publish.spider.core.ISpiderPublishBasePresenter;

/**
 * 验货发布页价格列表的逻辑接口。
 */
public interface SpiderPublishPriceContract$Presenter extends ISpiderPublishBasePresenter {

    /**
     * 打开价格选择弹窗。
     */
    public void showPricePanel();
}
