/*
 * Result event carrying a save type, a success flag and an error message. Each of these sits
 * behind the same Wormhole guard as the other events' accessors.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixCateSaveResultEvent extends BaseEvent {
    private int saveType;
    private boolean isSuccess;
    private String errMsg;

    @Override
    public String getErrMsg() {
        if (Wormhole.check(2082728923)) {
            Wormhole.hook("785ce2542fae6ede967b3fef295e2359");
        }
        return errMsg;
    }

    public int getSaveType() {
        if (Wormhole.check(-1588663767)) {
            Wormhole.hook("30183c882499fff12f97de0b109cfb20");
        }
        return saveType;
    }

    public boolean isSuccess() {
        if (Wormhole.check(981765084)) {
            Wormhole.hook("2bc2518ead7cd6a198700a1304793b25");
        }
        return isSuccess;
    }

    @Override
    public void setErrMsg(String errMsg) {
        if (Wormhole.check(769558446)) {
            Wormhole.hook("3dfcfb942d0e6381bb5949e757746dae");
        }
        this.errMsg = errMsg;
    }

    public void setSaveType(int saveType) {
        if (Wormhole.check(1431393837)) {
            Wormhole.hook("ebd8279c723cbe27b2fce2bd898c398d");
        }
        this.saveType = saveType;
    }

    /**
     * The parameter is named success while the field is isSuccess, so the assignment needs no this
     * qualifier.
     */
    public void setSuccess(boolean success) {
        if (Wormhole.check(1353364077)) {
            Wormhole.hook("5f96bc1dcc1af425b3a3ff26725c7254");
        }
        isSuccess = success;
    }
}
