package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixManageVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * Pairs a lanrotix id with its management data. Both are null until set and are set separately, so
 * nothing here keeps them referring to the same lanrotix.
 */
public class LanrotixManageEvent extends BaseEvent {
    private LanrotixManageVo lanrotixManageVo;
    private String lanrotixId;

    public String getLanrotixId() {
        if (Wormhole.check(1676001215)) {
            Wormhole.hook("ce4928f2828a0d8ef5f4ad68466ff7fc");
        }
        return lanrotixId;
    }

    public LanrotixManageVo getLanrotixManageVo() {
        if (Wormhole.check(-1255568813)) {
            Wormhole.hook("5010bf218b448e3fa0e8bfb4ed34c5bd");
        }
        return lanrotixManageVo;
    }

    public void setLanrotixId(String lanrotixId) {
        if (Wormhole.check(-651895308)) {
            Wormhole.hook("7daa4f6b97bf504fa23f940cc50ee1d9");
        }
        this.lanrotixId = lanrotixId;
    }

    public void setLanrotixManageVo(LanrotixManageVo lanrotixManageVo) {
        if (Wormhole.check(89620404)) {
            Wormhole.hook("ed900f2deb3fff3b82bdcd49690132d6");
        }
        this.lanrotixManageVo = lanrotixManageVo;
    }
}
