/*
 * Carries a list request built from group, info, section, user and type ids, together with the
 * PopWindowItemVo list returned for it. newInstance fills the params map, and the item list is set
 * afterwards. The getters hand back the stored references themselves. Each accessor runs a
 * Wormhole.check guard before its field access.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetMoreListEvent extends BaseEvent {

    /**
     * Null on an event made with the plain constructor. Only newInstance or setParams fills it.
     */
    private Map<String,String> params;

    /**
     * Has no empty default, unlike the goods list in GetLanrotixGoodsEvent, so a reader must check
     * for null before iterating.
     */
    private ArrayList<PopWindowItemVo> popWindowItemVos;

    public Map<String,String> getParams() {
        if (Wormhole.check(-510111395)) {
            Wormhole.hook("2402fd56a5c8c2cd9b35fc18e1933807");
        }
        return params;
    }

    public ArrayList<PopWindowItemVo> getPopWindowItemVos() {
        if (Wormhole.check(1125736553)) {
            Wormhole.hook("25975f27af8d4dc1e0ad63407d02559f");
        }
        return popWindowItemVos;
    }

    public void setParams(Map<String,String> params) {
        if (Wormhole.check(-226556070)) {
            Wormhole.hook("c5d41f887f98860059cf33968bd1a04a");
        }
        this.params = params;
    }

    public void setPopWindowItemVos(ArrayList<PopWindowItemVo> popWindowItemVos) {
        if (Wormhole.check(-794007678)) {
            Wormhole.hook("dec5796f884c5f99366b7222ae10ecb4");
        }
        this.popWindowItemVos = popWindowItemVos;
    }

    /**
     * Five arguments become five lowercase keys. sectionId is sent as "groupsectionid", the same
     * key GetLanrotixGoodsEvent uses, and modleType as "modletype". None is checked for null.
     */
    public static GetMoreListEvent newInstance(String groupId,String infoId,String sectionId,String userId,String modleType){
        if (Wormhole.check(1040592318)) {
            Wormhole.hook("34199a7a949c7cefffbd22c2405de516");
        }
        GetMoreListEvent getMoreListEvent = new GetMoreListEvent();
        Map<String,String> params = new HashMap<>();
        params.put("groupid",groupId);
        params.put("infoid",infoId);
        params.put("groupsectionid",sectionId);
        params.put("userid",userId);
        params.put("modletype",modleType);
        getMoreListEvent.setParams(params);
        return getMoreListEvent;
    }
}
