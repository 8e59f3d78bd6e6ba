package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class BannerImageDownLoadEvent extends BaseEvent {
    private String bannerVo;

    public String getBannerVo() {
        return bannerVo;
    }
}
