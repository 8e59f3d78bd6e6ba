package com.ralsavex.publish.spider.childfragment;

import com.ralsavex.publish.spider.core.ISpiderPublishBasePresenter;

/**
 * 验货发布页库存列表的逻辑接口。
 */
public interface SpiderPublishStockContract$Presenter extends ISpiderPublishBasePresenter {

    /**
     * 打开库存的设置界面。
     */
    public void jumpToStockSetting();

    /**
     * 设置库存信息。
     */
    public void setStockInfo(String stockInfo,
                              String stockQualityInfo);
}
