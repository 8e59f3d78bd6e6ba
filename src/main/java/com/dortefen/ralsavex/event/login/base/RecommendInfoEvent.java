package com.dortefen.ralsavex.event.login.base;

import com.dortefen.ralsavex.vo.RecommendInfoVo;

/**
 * A recommend-page action left pending while the user signs in (TagRegistry.eventListener) and
 * posted again afterwards: favourite (or unfavourite) an item.
 */
public class RecommendInfoEvent extends RecommendEventBase {

    private RecommendInfoVo info;

    public RecommendInfoVo getInfo() {
        return info;
    }

    public void setInfo(RecommendInfoVo info) {
        this.info = info;
    }

}
