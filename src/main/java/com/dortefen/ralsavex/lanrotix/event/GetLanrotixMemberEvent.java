/*
 * Requests member info for one lanrotix. newInstance wraps the tag id in a params map, and the
 * LanrotixMemberInfoVo result is stored later through its setter. Each accessor runs a
 * Wormhole.check guard, calling Wormhole.hook when it passes, before its plain field read or
 * write.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixMemberInfoVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class GetLanrotixMemberEvent extends BaseEvent {

    private LanrotixMemberInfoVo lanrotixMemberInfoVo;

    /**
     * Null on an event built with the plain constructor. newInstance always assigns a one-entry
     * map.
     */
    private Map<String, String> params;

    public LanrotixMemberInfoVo getLanrotixMemberInfoVo() {
        if (Wormhole.check(2000416028)) {
            Wormhole.hook("5db7eaef0f00cacf552fb1f93c999502");
        }
        return lanrotixMemberInfoVo;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(-1012741727)) {
            Wormhole.hook("9a77ab565893ed0b2a0bf29663eb0db3");
        }
        return params;
    }

    public void setLanrotixMemberInfoVo(LanrotixMemberInfoVo lanrotixMemberInfoVo) {
        if (Wormhole.check(-630433845)) {
            Wormhole.hook("e2deab26b0f96dd658c85d7dee68dc24");
        }
        this.lanrotixMemberInfoVo = lanrotixMemberInfoVo;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(1214010956)) {
            Wormhole.hook("9b72df984f2a8e2285430a0ee01d7f9c");
        }
        this.params = params;
    }

    /**
     * tagId is stored under "groupid", the key that GetLanrotixInfoEvent and
     * GetJoinSuccessDataEvent also use for their id. A null tagId gives a "groupid" entry with a
     * null value.
     */
    public static GetLanrotixMemberEvent newInstance(String tagId) {
        if (Wormhole.check(-99813004)) {
            Wormhole.hook("c88e0e2e03e7a0b0e9f2ee7c1a7cd4aa");
        }
        GetLanrotixMemberEvent getLanrotixInfoEvent = new GetLanrotixMemberEvent();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", tagId);
        getLanrotixInfoEvent.setParams(params);
        return getLanrotixInfoEvent;
    }
}
