/*
 * A request event carrying one village-info record and a map of string extras. Each setter stores
 * the caller's object by reference, and each getter returns it unchanged, or null before its
 * setter has run.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.SingleVillageInfoVo;

import java.util.Map;

public class VillageInfoEvent extends RequestEvent {
    private SingleVillageInfoVo village;
    private Map<String, String> extras;

    public VillageInfoEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public void setVillage(SingleVillageInfoVo village) {
        this.village = village;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    /**
     * Keeps the given map itself, so entries the caller adds afterwards appear through getExtras.
     */
    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public SingleVillageInfoVo getVillage() {
        return village;
    }
}
