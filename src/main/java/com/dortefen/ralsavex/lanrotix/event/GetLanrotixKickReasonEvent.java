/*
 * Carries a kick-reason query for one user. userId and the returned LanrotixOptVo go through
 * setters, while popType is fixed at creation. GetLanrotixForbidReasonEvent has the same three
 * fields and differs only in that fixed value.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixOptVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class GetLanrotixKickReasonEvent extends BaseEvent {

    /**
     * Not set by any constructor or factory here, so it is null until setUserId runs.
     */
    private String userId;

    private LanrotixOptVo lanrotixOptVo;

    /**
     * Fixed at "2" with no setter. GetLanrotixForbidReasonEvent holds "1" in the same field.
     */
    private String popType = "2";

    public String getUserId() {
        if (Wormhole.check(1011476974)) {
            Wormhole.hook("8312f3f5dc52470588a0afe3b49c4c05");
        }
        return userId;
    }

    public LanrotixOptVo getLanrotixOptVo() {
        if (Wormhole.check(-1493161351)) {
            Wormhole.hook("a749820abb31fa193a2f1e3d13ba4d93");
        }
        return lanrotixOptVo;
    }

    /**
     * Returns the initial value every time, since nothing in this class reassigns popType.
     */
    public String getPopType() {
        if (Wormhole.check(2112294913)) {
            Wormhole.hook("a68ad5e4df0353c081059577074a58bd");
        }
        return popType;
    }

    public void setUserId(String userId) {
        if (Wormhole.check(976872680)) {
            Wormhole.hook("98169756d7ce32425793e6d3b83fecb2");
        }
        this.userId = userId;
    }

    public void setLanrotixOptVo(LanrotixOptVo lanrotixOptVo) {
        if (Wormhole.check(1431145044)) {
            Wormhole.hook("bb4e258475991432bbcd12351e6ba3b0");
        }
        this.lanrotixOptVo = lanrotixOptVo;
    }
}
