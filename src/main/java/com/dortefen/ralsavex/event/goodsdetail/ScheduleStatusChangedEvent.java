/*
 * Carries a single long infoId, which is 0 until setInfoId is called.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class ScheduleStatusChangedEvent extends BaseEvent {

    private long infoId;

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }
}
