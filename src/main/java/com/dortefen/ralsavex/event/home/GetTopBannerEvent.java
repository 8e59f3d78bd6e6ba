/*
 * Holds a HomeBannerVo together with a cache flag. Each has its own setter, so the flag does not
 * change when the banner is replaced.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.HomeBannerVo;

public class GetTopBannerEvent extends BaseEvent {
    private HomeBannerVo mHomeBannerVo;
    /**
     * Written out as false, which is also the default for a boolean field.
     */
    private boolean mIsCache = false;

    public HomeBannerVo getHomeBannerVo() {
        return mHomeBannerVo;
    }

    public void setHomeBannerVo(HomeBannerVo homeBannerVo) {
        mHomeBannerVo = homeBannerVo;
    }

    public boolean isCache() {
        return mIsCache;
    }

    public void setIsCache(boolean isCache) {
        mIsCache = isCache;
    }
}
