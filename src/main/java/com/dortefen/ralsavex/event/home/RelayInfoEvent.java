/*
 * Carries an info id, which is 0 until set, next to a public InfoVo field that callers read and
 * write directly.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.InfoVo;

public class RelayInfoEvent extends BaseEvent {

    private long infoId;

    public InfoVo infoVo;

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }


}
