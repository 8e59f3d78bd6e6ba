/*
 * Event object for a shield-reasons request, holding the outgoing string parameter map and the
 * ShieldReasonsVo result, with the same Wormhole.check and Wormhole.hook step in front of each
 * plain get or set.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.ShieldReasonsVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.Map;

public class ShieldReasonsEvent extends BaseEvent {
    /**
     * Stored by reference, so the map handed to setParams and the one returned by getParams are
     * the same object.
     */
    private Map<String, String> mParams;
    /**
     * Stays null until setShieldReasonsVo is called, so a reader that runs before the result is
     * stored sees null.
     */
    private ShieldReasonsVo mShieldReasonsVo;

    public Map<String, String> getParams() {
        if (Wormhole.check(1435434158)) {
            Wormhole.hook("3ac4271d013078e917b05854b45e764a");
        }
        return this.mParams;
    }

    public ShieldReasonsVo getShieldReasonsVo() {
        if (Wormhole.check(290383626)) {
            Wormhole.hook("39485d1c1d60649eb25f3b8699433284");
        }
        return this.mShieldReasonsVo;
    }

    public void setParams(Map<String, String> map) {
        if (Wormhole.check(-943406752)) {
            Wormhole.hook("edea758c408feb4feb3614a8c198b36a");
        }
        this.mParams = map;
    }

    public void setShieldReasonsVo(ShieldReasonsVo shieldReasonsVo) {
        if (Wormhole.check(1231608073)) {
            Wormhole.hook("8de4bb29f6b22a67455e640e35c395af");
        }
        this.mShieldReasonsVo = shieldReasonsVo;
    }
}
