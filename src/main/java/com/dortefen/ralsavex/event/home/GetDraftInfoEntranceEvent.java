/*
 * Carries an int response code and a WaitSoldListEntranceVo. The two are set independently.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.WaitSoldListEntranceVo;

public class GetDraftInfoEntranceEvent extends BaseEvent {
    /**
     * No values are named here; it is 0 until setRespCode runs.
     */
    private int respCode;

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }




    /**
     * Null until setWaitSoldListEntranceVo is called.
     */
    private WaitSoldListEntranceVo waitSoldListEntranceVo;

    public WaitSoldListEntranceVo getWaitSoldListEntranceVo() {
        return waitSoldListEntranceVo;
    }

    public void setWaitSoldListEntranceVo(WaitSoldListEntranceVo waitSoldListEntranceVo) {
        this.waitSoldListEntranceVo = waitSoldListEntranceVo;
    }
}
