package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.BannerVo;

/**
 * Asks for the picture of a home page pop-up banner to be downloaded and cached; the caller shows the
 * banner once the event finishes.
 */
public class BannerImageEvent extends RequestEvent {

    private BannerVo banner;

    public BannerVo getBanner() {
        return banner;
    }

    public void setBanner(BannerVo banner) {
        this.banner = banner;
    }
}
