package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.core.BaseEvent;
import com.dortefen.ralsavex.vo.BannerVo;

/**
 * Downloads the image of a new-user banner that is not cached yet.
 */
public class BannerItemEvent extends BaseEvent {

    private BannerVo bannerVo;

    public BannerVo getBannerVo() {
        return bannerVo;
    }

    public void setBannerVo(BannerVo bannerVo) {
        this.bannerVo = bannerVo;
    }
}
