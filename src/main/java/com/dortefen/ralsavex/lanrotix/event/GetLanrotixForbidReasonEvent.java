/*
 * Carries a forbid-reason query for one user. userId and the returned LanrotixOptVo are set
 * through setters, while popType is fixed when the object is created. Each accessor runs a
 * Wormhole.check guard before its plain field access.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixOptVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class GetLanrotixForbidReasonEvent extends BaseEvent {

    /**
     * No constructor or factory sets this, so it stays null until setUserId is called.
     */
    private String userId;

    private LanrotixOptVo lanrotixOptVo;

    /**
     * Fixed at "1" with no setter. GetLanrotixKickReasonEvent fixes the same field at "2".
     */
    private String popType = "1";

    public String getUserId() {
        if (Wormhole.check(-147945755)) {
            Wormhole.hook("e37cb8608a96b07a6466e3f34aac571d");
        }
        return userId;
    }

    public LanrotixOptVo getLanrotixOptVo() {
        if (Wormhole.check(2024877737)) {
            Wormhole.hook("8cbae81f96ce84ed81790f3850817e05");
        }
        return lanrotixOptVo;
    }

    public String getPopType() {
        if (Wormhole.check(1466309612)) {
            Wormhole.hook("85701ede1674a21e494e87604454ba4a");
        }
        return popType;
    }

    public void setUserId(String userId) {
        if (Wormhole.check(394056713)) {
            Wormhole.hook("cdc4ada1c6ea1adf48689400fb051068");
        }
        this.userId = userId;
    }

    public void setLanrotixOptVo(LanrotixOptVo lanrotixOptVo) {
        if (Wormhole.check(-354131662)) {
            Wormhole.hook("e509bd158fdefd7ca6483b6c21e339f8");
        }
        this.lanrotixOptVo = lanrotixOptVo;
    }
}
