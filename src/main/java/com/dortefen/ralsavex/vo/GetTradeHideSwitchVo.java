/*
 * Carries two string switches, one for consult hiding and one for trade hiding, each with a plain
 * getter and setter; the values are stored as strings rather than booleans, so callers must
 * interpret their contents themselves.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class GetTradeHideSwitchVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String consultHideSwitch;
    private String tradeHideSwitch;

    public String getConsultHideSwitch() {
        return consultHideSwitch;
    }

    public String getTradeHideSwitch() {
        return tradeHideSwitch;
    }

    public void setConsultHideSwitch(String mConsultHideSwitch) {
        this.consultHideSwitch = mConsultHideSwitch;
    }

    public void setTradeHideSwitch(String mTradeHideSwitch) {
        this.tradeHideSwitch = mTradeHideSwitch;
    }

}
