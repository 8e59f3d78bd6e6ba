/*
 * Event that carries a parameter map and, once filled, a dynamic-header view object; newInstance
 * starts it with an empty map.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicHeaderVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class RefreshLanrotixDynamicHeader extends BaseEvent {
    /**
     * Initialized here, so even new RefreshLanrotixDynamicHeader() has an empty, non-null map;
     * only setParams(null) can make it null.
     */
    private Map<String, String> params = new HashMap<>();

    private LanrotixDynamicHeaderVo lanrotixDynamicHeaderVo;

    public static RefreshLanrotixDynamicHeader newInstance() {
        if (Wormhole.check(-560628332)){Wormhole.hook("5575834efe191b7ce7a5ae9227639659");};
        RefreshLanrotixDynamicHeader instance = new RefreshLanrotixDynamicHeader();
        // Replaces the map created by the field initializer with another empty HashMap, so the
        // result matches a plain new instance.
        instance.setParams(new HashMap<>());
        return instance;
    }

    public LanrotixDynamicHeaderVo getLanrotixDynamicHeaderVo() {
        if (Wormhole.check(-1529594401)){Wormhole.hook("d514ebd19ef85e2b40561d857243ebfe");};
        return lanrotixDynamicHeaderVo;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(1600895225)){Wormhole.hook("622a3d913842180b670ef1b9df09bc05");};
        return params;
    }

    /**
     * Nothing in this class fills this view object; it stays null until the setter runs.
     */
    public void setLanrotixDynamicHeaderVo(LanrotixDynamicHeaderVo lanrotixDynamicHeaderVo) {
        if (Wormhole.check(1524064951)){Wormhole.hook("d4916172168031fb622f1265ad9c1a0e");};
        this.lanrotixDynamicHeaderVo = lanrotixDynamicHeaderVo;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(553605444)){Wormhole.hook("b9a60d5ba5bea1fa4dc7b080c28d89d3");};
        this.params = params;
    }
}
