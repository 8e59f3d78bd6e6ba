package com.ralsavex.publish.spider.childfragment;

import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.spider.core.ISpiderPublishBaseView;

/**
 * 验货发布页顶部提示列表的视图接口。
 */
public interface SpiderPublishTopTipContract$View extends ISpiderPublishBaseView {

    /**
     * 获取乐高埋点参数。
     * @return 乐高埋点参数。
     */
    public PgLegoParamVo getLegoParamVo();

    /**
     * 控制顶部提示的显隐性。
     * @param showTipView 是否显示顶部的警告提示。true：显示，false：不显示。
     */
    public void showTopTipView(boolean showTipView);

    /**
     * 设置顶部警告的提示文案。
     */
    public void setWarnTipToView(String warnTip);

    /**
     * 设置碳评分的提示。
     * @param carbonTip 碳评分的提示文案。
     */
    public void setCarbonScoreToView(String carbonTip);
}
