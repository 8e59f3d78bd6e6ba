/*
 * Wraps a single packing-list value object in a BaseEvent; the getter returns whatever the setter
 * last stored, or null before any call.
 */
package com.dortefen.ralsavex.event.logistics;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.PackingListVo;

/**
 * 提交用户的装箱清单
 */
public class SubmitPackListEvent extends BaseEvent {

    /**
     * 装箱清单VO
     */
    private PackingListVo packingListVo;

    public PackingListVo getPackingListVo() {
        return packingListVo;
    }

    public void setPackingListVo(PackingListVo packingListVo) {
        this.packingListVo = packingListVo;
    }
}
