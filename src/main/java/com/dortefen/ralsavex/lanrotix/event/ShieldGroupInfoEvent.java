/*
 * Event object that carries a shield-group request and its result: a caller fills in the info id
 * and a string parameter map, and the result side stores a ShieldGroupInfoVo and a success string.
 * Every getter and setter first calls Wormhole.check with its own constant and, when that returns
 * true, Wormhole.hook with its own string; the hook's result is unused, and the field read or
 * write follows in both branches.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.ShieldGroupInfoVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.Map;

public class ShieldGroupInfoEvent extends BaseEvent {
    private String infoId;
    /**
     * The setter stores the caller's map reference itself, so later edits to that map show through
     * getParams.
     */
    private Map<String, String> mParams;
    private ShieldGroupInfoVo mShieldGroupInfoVo;
    /**
     * Explicitly null until setResponseSuccessStr runs, so readers must treat null as "not set
     * yet".
     */
    private String responseSuccessStr = null;

    public String getInfoId() {
        if (Wormhole.check(-1321745852)) {
            Wormhole.hook("217635b0f5a94208918a19894e74bbc4");
        }
        return this.infoId;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(1044322219)) {
            Wormhole.hook("879945874ee448e4218c00d8d8e81a15");
        }
        return this.mParams;
    }

    public String getResponseSuccessStr() {
        if (Wormhole.check(-2137295390)) {
            Wormhole.hook("d1f00dc17fb435f0cf48eb24476e1cd6");
        }
        return this.responseSuccessStr;
    }

    public ShieldGroupInfoVo getShieldGroupInfoVo() {
        if (Wormhole.check(1422936563)) {
            Wormhole.hook("4c681e0f01c47865ec573a207e0096e4");
        }
        return this.mShieldGroupInfoVo;
    }

    public void setInfoId(String str) {
        if (Wormhole.check(-1560134205)) {
            Wormhole.hook("fcf1d5d04c9cfccf2fff456604ccb0ec");
        }
        this.infoId = str;
    }

    public void setParams(Map<String, String> map) {
        if (Wormhole.check(-1487793512)) {
            Wormhole.hook("dcdded90549a5c3885e648d5e60f6951");
        }
        this.mParams = map;
    }

    public void setResponseSuccessStr(String str) {
        if (Wormhole.check(-1783097794)) {
            Wormhole.hook("fa53e1312d649066fe0474e8cb609b10");
        }
        this.responseSuccessStr = str;
    }

    public void setShieldGroupInfoVo(ShieldGroupInfoVo shieldGroupInfoVo) {
        if (Wormhole.check(833346740)) {
            Wormhole.hook("e8dff5fa1938b8490e8ad6e0120293a6");
        }
        this.mShieldGroupInfoVo = shieldGroupInfoVo;
    }
}
