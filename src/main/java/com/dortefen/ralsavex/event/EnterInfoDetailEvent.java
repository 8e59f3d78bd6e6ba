/*
 * Records where entry into the detail page came from, as a free-form String that is null until
 * set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 进入信息详情事件
 *
 */

public class EnterInfoDetailEvent extends BaseEvent{

    private String fromWhere;

    public String getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }
}
