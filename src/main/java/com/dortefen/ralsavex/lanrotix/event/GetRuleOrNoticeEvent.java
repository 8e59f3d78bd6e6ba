/*
 * Event that carries a two-entry request map, keyed groupid and type, and the notice-or-rule view
 * object stored back on it later. newInstance builds the map and the setter stores the result.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixNoticeRuleVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class GetRuleOrNoticeEvent extends BaseEvent {
    private Map<String, String> params;

    private LanrotixNoticeRuleVo lanrotixNoticeRuleVo;

    /**
     * Both values go in as given, so newInstance("7", "2") gives {groupid=7, type=2}. Null
     * arguments become null values in the HashMap rather than missing keys.
     */
    public static GetRuleOrNoticeEvent newInstance(String groupId, String type) {
        if (Wormhole.check(2032629253)){Wormhole.hook("58ce3c9e3da3c0a1e5238297d340e104");};
        GetRuleOrNoticeEvent getRuleOrNoticeEvent = new GetRuleOrNoticeEvent();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", groupId);
        params.put("type", type);
        getRuleOrNoticeEvent.setParams(params);
        return getRuleOrNoticeEvent;
    }

    public LanrotixNoticeRuleVo getLanrotixNoticeRuleVo() {
        if (Wormhole.check(1018555145)){Wormhole.hook("c942b18d1129a7bd5f4c5b29bb053588");};
        return lanrotixNoticeRuleVo;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(-1710966376)){Wormhole.hook("970d42ddbccfa8e51c3d9eb5d1712b15");};
        return params;
    }

    /**
     * Stays null until this setter runs; the factory never sets it.
     */
    public void setLanrotixNoticeRuleVo(LanrotixNoticeRuleVo lanrotixNoticeRuleVo) {
        if (Wormhole.check(1968745767)){Wormhole.hook("89f65f77c4661b20ef72712db84a9ff3");};
        this.lanrotixNoticeRuleVo = lanrotixNoticeRuleVo;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(-33270211)){Wormhole.hook("c9672cd5c55c0ca788e54d1c45e2b816");};
        this.params = params;
    }
}
