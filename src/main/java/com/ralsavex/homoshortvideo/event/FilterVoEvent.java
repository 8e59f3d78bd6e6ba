/*
 * Event that carries one GoatGoodsVideoTabFilterVo, which it stores and returns by reference.
 */
package com.ralsavex.homoshortvideo.event;

import com.dortefen.ralsavex.framework.core.BaseEvent;
import com.ralsavex.homoshortvideo.vo.GoatGoodsVideoTabFilterVo;

public class FilterVoEvent extends BaseEvent {

    private GoatGoodsVideoTabFilterVo filterVo;

    public void setFilterVo(GoatGoodsVideoTabFilterVo filterVo) {
        this.filterVo = filterVo;
    }

    public GoatGoodsVideoTabFilterVo getFilterVo() {
        // Returns null until setFilterVo has been called, and makes no copy.
        return filterVo;
    }
}
