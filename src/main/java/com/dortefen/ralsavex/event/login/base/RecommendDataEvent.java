package com.dortefen.ralsavex.event.login.base;

import com.dortefen.ralsavex.vo.RecommendInfoVo;

/**
 * A recommend-page action left pending while the user signs in (TagRegistry.eventListener) and
 * posted again afterwards: open the banner at index of a carousel item.
 */
public class RecommendDataEvent extends RecommendEventBase {

    private RecommendInfoVo item;
    private int index;

    public RecommendInfoVo getItem() {
        return item;
    }

    public void setItem(RecommendInfoVo item) {
        this.item = item;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
