package com.dortefen.ralsavex.event.login.base;

import com.dortefen.ralsavex.vo.RecommendInfoVo;

/**
 * A recommend-page action left pending while the user signs in (TagRegistry.eventListener) and
 * posted again afterwards: open an item's detail, scrolled to its messages when visible.
 */
public class RecommendVisibleEvent extends RecommendEventBase {

    private RecommendInfoVo info;

    public RecommendInfoVo getInfo() {
        return info;
    }

    public void setInfo(RecommendInfoVo info) {
        this.info = info;
    }

    /** Whether the detail opens at the message area. */
    private boolean visible;

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

}
