/*
 * Carries one request for join-success talk data. newInstance builds the event with a one-entry
 * params map, and the LanrotixJoinSuccessTalkVo list is filled in later through its setter. Each
 * accessor first runs a Wormhole.check guard, calling Wormhole.hook when it passes, and then reads
 * or writes its field as usual.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixJoinSuccessTalkVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetJoinSuccessDataEvent extends BaseEvent {

    /**
     * Null until set. Unlike the list in GetLanrotixGoodsEvent, this one has no empty default.
     */
    private ArrayList<LanrotixJoinSuccessTalkVo> lanrotixJoinSuccessTalkVos;

    /**
     * Null until setParams or newInstance assigns a map. getParams returns the stored reference
     * itself, so a caller that adds keys to it changes this event's params.
     */
    private Map<String,String> params;

    public ArrayList<LanrotixJoinSuccessTalkVo> getLanrotixJoinSuccessTalkVos() {
        if (Wormhole.check(1603497214)) {
            Wormhole.hook("2b31675e87658a5b094d170cb93a195a");
        }
        return lanrotixJoinSuccessTalkVos;
    }

    public Map<String,String> getParams() {
        if (Wormhole.check(-1886361663)) {
            Wormhole.hook("cca374dfdb8fa824b5984044faa689f2");
        }
        return params;
    }

    public void setLanrotixJoinSuccessTalkVos(ArrayList<LanrotixJoinSuccessTalkVo> lanrotixJoinSuccessTalkVos) {
        if (Wormhole.check(1504864389)) {
            Wormhole.hook("42b071044c24f9550e19cbe0289de1d7");
        }
        this.lanrotixJoinSuccessTalkVos = lanrotixJoinSuccessTalkVos;
    }

    public void setParams(Map<String,String> params) {
        if (Wormhole.check(-716173646)) {
            Wormhole.hook("94fd7a1585aad1ec5f8c9fd95acc39c6");
        }
        this.params = params;
    }

    /**
     * The lanrotix id is sent under "groupid", the same key other events fill from a group or tag
     * id.
     */
    public static GetJoinSuccessDataEvent newInstance(String lanrotixId){
        if (Wormhole.check(-778815016)) {
            Wormhole.hook("2457aee47445969936d1d40fe1bca4a1");
        }
        // newInstance(null) still creates a "groupid" entry, mapped to null, because HashMap
        // accepts null values.
        GetJoinSuccessDataEvent getJoinSuccessDataEvent = new GetJoinSuccessDataEvent();
        HashMap<String,String> params = new HashMap<>();
        params.put("groupid",lanrotixId);
        getJoinSuccessDataEvent.setParams(params);
        return getJoinSuccessDataEvent;
    }
}
