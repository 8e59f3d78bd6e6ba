package com.ralsavex.publish.spider.childfragment;

import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.spider.core.ISpiderPublishBaseView;

/**
 * 验货发布页价格列表的视图接口。
 */
public interface SpiderPublishPriceContract$View extends ISpiderPublishBaseView {

    /**
     * 获取乐高埋点参数。
     * @return 乐高埋点参数。
     */
    public PgLegoParamVo getLegoParamVo();

    /**
     * 展示宝贝的价格。
     * @param goodsPriceInfo 宝贝的价格信息。
     */
    public void setPriceInfoToView(CharSequence goodsPriceInfo);

    /**
     * 控制价格布局的显隐性。
     * @param isShow 是否需要显示价格布局。
     */
    public void showGoodsPriceView(boolean isShow);
}
