/*
 * Holds three values: the switch as a string, an op string and an int switch type. The strings are
 * null and switchType is 0 until their setters run, and nothing here checks that they agree.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 获取隐藏我的交易记录开关
 */
public class GetTradeHideSwitchEvent extends BaseEvent {
    private String tradeHideSwitch;
    private String op;
    private int switchType;

    public String getOp() {
        return op;
    }

    public int getSwitchType() {
        return switchType;
    }

    public String getTradeHideSwitch() {
        return tradeHideSwitch;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setSwitchType(int switchType) {
        this.switchType = switchType;
    }

    public void setTradeHideSwitch(String tradeHideSwitch) {
        this.tradeHideSwitch = tradeHideSwitch;
    }
}
