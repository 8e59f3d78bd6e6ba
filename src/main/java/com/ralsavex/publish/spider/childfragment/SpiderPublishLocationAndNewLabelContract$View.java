package com.ralsavex.publish.spider.childfragment;

import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.spider.core.ISpiderPublishBaseView;

/**
 * 验货发布页宝贝位置及成色标签列表的视图接口。
 */
public interface SpiderPublishLocationAndNewLabelContract$View extends ISpiderPublishBaseView {

    /**
     * 获取乐高埋点参数。
     * @return 乐高埋点参数。
     */
    public PgLegoParamVo getLegoParamVo();

    /**
     * 展示宝贝的地理位置信息。
     * @param fullLocationInfo 全部的地理位置信息。
     * @param currentLocationId 当前的地理位置的ID。
     */
    public void setLocationInfoToView(String fullLocationInfo, int currentLocationId);

    /**
     * 将是否全新的成色标签展示到视图上。
     * @param isNewLabel 是否是全新。
     */
    public void setNewLabelToView(boolean isNewLabel);
}
