/*
 * Holds one ActiveBannerVo for the diagnosis tip, null until setActiveBannerVo runs; the getter
 * returns the stored reference.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.ActiveBannerVo;

/**
 * 获取诊断提示语
 */
public class GetdiagnosetipEvent extends BaseEvent {
   private ActiveBannerVo activeBannerVo;

    public ActiveBannerVo getActiveBannerVo() {
        return activeBannerVo;
    }

    public void setActiveBannerVo(ActiveBannerVo activeBannerVo) {
        this.activeBannerVo = activeBannerVo;
    }
}
