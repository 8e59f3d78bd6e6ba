package com.ralsavex.publish.spider.childfragment;

import com.ralsavex.publish.spider.core.ISpiderPublishBasePresenter;
import com.ralsavex.publish.vo.PublishServiceVo;

/**
 * 验货发布页服务列表的逻辑接口。
 */
public interface SpiderPublishServiceContract$Presenter extends ISpiderPublishBasePresenter {

    /**
     * 服务的开关改变。
     * @param isChecked 开关是否为打开状态。
     * @param isClickRepair 是否点击了维修开关。
     * @param serviceItem 服务项目的实体。
     */
    public void onSwitchStateChange(boolean isChecked, boolean isClickRepair, PublishServiceVo serviceItem);
}
