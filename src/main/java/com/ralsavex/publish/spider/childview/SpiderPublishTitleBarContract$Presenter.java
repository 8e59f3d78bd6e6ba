package com.ralsavex.publish.spider.childview;

import com.ralsavex.publish.spider.core.ISpiderPublishBasePresenter;

/**
 * Actions from the title bar. On both save and submit, backToFirstPage decides whether the page
 * scrolls back to the top afterwards.
 */
public interface SpiderPublishTitleBarContract$Presenter extends ISpiderPublishBasePresenter {


    /** 取消按钮
     *
     * @param needConfirm 是否需要二次确认
     */
    void clickCancelBtn(boolean needConfirm);

    /**
     * 更新草稿箱
     * @param backToFirstPage 是否需要滚动到首页
     */
    void upsertGoodsDraft(boolean backToFirstPage);

    /**
     * 提交物品信息
     * @param backToFirstPage 是否需要滚动到首页
     */
    void submitGoodsInfo(boolean backToFirstPage);


    /**
     * 同步物品信息到服务器
     */
    void addOrUpdateGoodsToService();
}
