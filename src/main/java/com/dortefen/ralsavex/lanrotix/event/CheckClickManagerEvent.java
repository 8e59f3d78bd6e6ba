/*
 * Event that carries a group id and a user id out, and an OperationVo plus an untyped extra
 * payload back. newInstance builds a fresh map with the id under "groupid" and stores uid in its
 * own field rather than in the map, so the params map holds one entry. The result fields stay null
 * until their setters run.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.OperationVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class CheckClickManagerEvent extends BaseEvent{

    private Map<String ,String > params;

    /**
     * Typed as Object, so readers must cast to whatever the setter stored; the cast fails at run
     * time if the types disagree.
     */
    private Object extraData;

    private OperationVo operationVo;

    /**
     * Kept apart from params, so it is not in the map returned by getParams.
     */
    private String uid;

    /**
     * Both arguments are stored as given, nulls included, and each call gets its own map.
     */
    public static CheckClickManagerEvent newInstance(String groupId,String uid){
        if (Wormhole.check(356109714)) {
            Wormhole.hook("b27e04cc19f6e83d7b458156eb1b4620");
        }
        CheckClickManagerEvent event = new CheckClickManagerEvent();
        Map<String,String> params = new HashMap<>();
        params.put("groupid",groupId);
        event.setParams(params);
        event.setUid(uid);
        return event;

    }



    public Object getExtraData() {
        if (Wormhole.check(28494267)) {
            Wormhole.hook("03274e3da67bab0c8cd2470234ec12ba");
        }
        return extraData;
    }

    public OperationVo getOperationVo() {
        if (Wormhole.check(-811492944)) {
            Wormhole.hook("162a59c775668c800cfb22e7bd3b396a");
        }
        return operationVo;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(368234563)) {
            Wormhole.hook("9fc770fa412922302f5bc2b6c318dde7");
        }
        return params;
    }

    public String getUid() {
        if (Wormhole.check(2127776808)) {
            Wormhole.hook("4cba82dea400b41bfcd5e82e67aab743");
        }
        return uid;
    }

    public void setExtraData(Object extraData) {
        if (Wormhole.check(-707101858)) {
            Wormhole.hook("dfed279e494de1d747dd594b4f20eef9");
        }
        this.extraData = extraData;
    }

    public void setOperationVo(OperationVo operationVo) {
        if (Wormhole.check(-168278756)) {
            Wormhole.hook("47fe174fa990aef1a09bb352e795baf7");
        }
        this.operationVo = operationVo;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(860449679)) {
            Wormhole.hook("3e944f3f00186050bd942242608e5983");
        }
        this.params = params;
    }

    public void setUid(String uid) {
        if (Wormhole.check(-2132992019)) {
            Wormhole.hook("3ecb21aa5202dccc98a31ab73fadd513");
        }
        this.uid = uid;
    }
}
