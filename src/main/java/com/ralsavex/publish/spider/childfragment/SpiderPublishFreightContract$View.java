package com.ralsavex.publish.spider.childfragment;

import com.ralsavex.publish.spider.core.ISpiderPublishBaseView;

/**
 * 验货发布页运费列表的视图接口。
 */
public interface SpiderPublishFreightContract$View extends ISpiderPublishBaseView {

    /**
     * 展示宝贝的运费。
     * @param freightInfo 宝贝的运费信息。
     */
    public void setFreightInfoToView(CharSequence freightInfo);

    /**
     * 设置运费的提示文案。
     */
    public void setFreightInfoHintToView();

    /**
     * 控制运费布局的显隐性。
     * @param isShow 是否需要显示运费布局。
     */
    public void showGoodsFreightView(boolean isShow);

    /**
     * 仅支持当面交易时的运费信息展示。
     */
    public void showGoodFreightWhenIsOnlyDeliverPersonally();
}
