package com.ralsavex.publish.spider.childfragment;

import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.vo.PublishStockInfo;
import com.ralsavex.publish.spider.core.ISpiderPublishBaseView;

/**
 * 验货发布页库存列表的视图接口。
 */
public interface SpiderPublishStockContract$View extends ISpiderPublishBaseView {

    /**
     * 获取乐高埋点参数。
     * @return 乐高埋点参数。
     */
    public PgLegoParamVo getLegoParamVo();

    /**
     * 展示库存的布局。
     * @param stockInfo 宝贝的库存信息。
     */
    public void showGoodStockLayout(PublishStockInfo stockInfo);

    /**
     * 将库存的值更新到界面上。
     * @param goodStockInfo 库存信息。
     */
    public void setGoodStockValueToView(String goodStockInfo);
}
