package com.ralsavex.publish.spider.childfragment;

import com.ralsavex.publish.spider.core.ISpiderPublishBasePresenter;

/**
 * 验货发布页顶部提示列表的逻辑接口。
 */
public interface SpiderPublishTopTipContract$Presenter extends ISpiderPublishBasePresenter {
}
