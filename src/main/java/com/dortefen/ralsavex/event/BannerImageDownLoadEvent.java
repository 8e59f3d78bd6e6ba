package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.BannerVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class BannerImageDownLoadEvent extends BaseEvent {
    private BannerVo bannerVo;

    public BannerVo getBannerVo() {
        return bannerVo;
    }
}
