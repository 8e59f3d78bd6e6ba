package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.BannerVo;

/**
 * Downloads the image of a home banner dialog that is not cached yet.
 */
public class BannerDialogEvent extends BaseEvent {

    private BannerVo banner;

    public BannerVo getBanner() {
        return banner;
    }

    public void setBanner(BannerVo banner) {
        this.banner = banner;
    }
}
