package com.ralsavex.publish.spider.childfragment;

import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.spider.core.ISpiderPublishBaseView;
import com.ralsavex.publish.vo.PublishServiceVo;

import java.util.ArrayList;

/**
 * 验货发布页服务列表的视图接口。
 */
public interface SpiderPublishServiceContract$View extends ISpiderPublishBaseView {

    /**
     * 获取乐高埋点参数。
     * @return 乐高埋点参数。
     */
    public PgLegoParamVo getLegoParamVo();

    /**
     * 设置服务信息在页面上。
     * @param selectedService 所选择的服务内容。
     * @param maintenanceTitle 维修服务的标题。
     * @param maintenanceTip 维修服务的提示。
     */
    public void setServiceInfoToView(ArrayList<PublishServiceVo> selectedService,
            String maintenanceTitle, String maintenanceTip);

    /**
     * 控制服务布局的显隐性。
     * @param isSwitchCheckedOrShowMaintenanceTag 是否显示服务布局。
     */
    public void showServiceLayout(boolean isSwitchCheckedOrShowMaintenanceTag);
}
