package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.BannerItem;

/**
 * Downloads the image of a home banner dialog that is not cached yet.
 */
public class BannerDialogEvent extends BaseEvent {

    private BannerItem banner;

    public BannerItem getBanner() {
        return banner;
    }

    public void setBanner(BannerItem banner) {
        this.banner = banner;
    }
}
