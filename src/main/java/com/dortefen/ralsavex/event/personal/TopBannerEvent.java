package com.dortefen.ralsavex.event.personal;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.TopBannerVo;

/**
 * Asks for the campaign float of the mine page; bannerVo is null when there is none.
 */
public class TopBannerEvent extends BaseEvent {

    /** The float the server sent, or null. */
    public TopBannerVo bannerVo;
}
