/*
 * Builds and carries a marquee request and its response. newInstance packs a group id and the show
 * data, serialized to JSON, into a string parameter map. The wrap value object is stored
 * separately through its setter. marqueeId is its own field, and the factory leaves it null.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.google.gson.Gson;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMarqueeWrapVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixShowDataVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LanrotixMarqueeEvent extends BaseEvent {
    private String marqueeId;
    /**
     * Null until newInstance or setParams supplies a map, so after a plain constructor call
     * getParams returns null.
     */
    private Map<String, String> params;
    //返回数据
    private LanrotixMarqueeWrapVo lanrotixMarqueeWrapVo;

    public static LanrotixMarqueeEvent newInstance(String groupId,
                                                  ArrayList<LanrotixShowDataVo> showData) {
        if (Wormhole.check(1349419621)) {
            Wormhole.hook("bb1966f966d46ca1fc67573ed73e7629");
        }
        LanrotixMarqueeEvent event = new LanrotixMarqueeEvent();
        // Each call makes a fresh HashMap, so two events built by the factory never share one
        // params map. HashMap also keeps a null groupId as a null value.
        Map<String, String> params = new HashMap<>();
        params.put("groupid", groupId);
        // Gson turns the list into a JSON array string, stored under the showdata key. For
        // example, an empty list becomes "[]" and a null list becomes "null".
        Gson gson = new Gson();
        String subVos = gson.toJson(showData);
        params.put("showdata", subVos);
        event.setParams(params);
        return event;
    }

    public LanrotixMarqueeWrapVo getLanrotixMarqueeWrapVo() {
        if (Wormhole.check(-1890882106)) {
            Wormhole.hook("f43cb733bb7acdf84f4b57fb428c354a");
        }
        return lanrotixMarqueeWrapVo;
    }

    public String getMarqueeId() {
        if (Wormhole.check(742260278)) {
            Wormhole.hook("dbdbed99edc3d7570201c9a7ae8c20fa");
        }
        return marqueeId;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(1727082196)) {
            Wormhole.hook("e668f8c4686f3bc77aa1248255bcfdb6");
        }
        return params;
    }

    public void setLanrotixMarqueeWrapVo(LanrotixMarqueeWrapVo lanrotixMarqueeWrapVo) {
        if (Wormhole.check(1571774371)) {
            Wormhole.hook("769833490c1e98af617a0de289105b13");
        }
        this.lanrotixMarqueeWrapVo = lanrotixMarqueeWrapVo;
    }

    public void setMarqueeId(String marqueeId) {
        if (Wormhole.check(1161649771)) {
            Wormhole.hook("606af046f6a14dd5a8934cfd36706566");
        }
        this.marqueeId = marqueeId;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(-268147375)) {
            Wormhole.hook("16cf18bf5294b1c96b2437e124e215f6");
        }
        this.params = params;
    }
}
