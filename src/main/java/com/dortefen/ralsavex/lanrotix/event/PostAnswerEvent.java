/*
 * Builds the parameter map for posting a group's answers and keeps the values that come back on
 * the same object, so one event moves from the code that sends to the code that handles the reply.
 * Only newInstance fills params, and it stores every value, including the answer list, as a
 * string. The reply fields start at null, or 0 for requestResult, and change only through their
 * setters. The getters return the stored references, not copies.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.google.gson.Gson;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixResultVo;
import com.dortefen.ralsavex.lanrotix.vo.OperationWrapVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends answers for a group and carries back requestResult, isInvite, operationWrapVo and
 * lanrotixId, each filled by its setter.
 */
public class PostAnswerEvent extends BaseEvent {
    /**
     * Map sent with the request. Every value is a string, so the answer list exists here only as
     * its JSON text under the answer key.
     */
    private Map<String, String> params;

    private ArrayList<LanrotixResultVo> lanrotixResultVos;

    // 从哪个页面启动
    private String from;

    private String isInvite;
    /**
     * An int, so it reads 0 until setRequestResult runs, and this class defines no named codes to
     * compare it with.
     */
    private int requestResult;
    private OperationWrapVo operationWrapVo;

    private String lanrotixId;

    /**
     * The answer list is turned into a JSON string with Gson under the key answer, so the params
     * map holds only strings. An empty list becomes "[]" and a null list becomes "null". The list
     * is not kept in lanrotixResultVos, and from goes only into params. getLanrotixResultVos and
     * getFrom therefore stay null unless their setters are called.
     */
    public static PostAnswerEvent newInstance(String groupId, String entry, ArrayList<LanrotixResultVo> lanrotixResultVos, String from) {
        if (Wormhole.check(989565794)){Wormhole.hook("af6fdc9055d96cc26c514bccc3872a0a");};
        PostAnswerEvent postAnswerEvent = new PostAnswerEvent();
        // A new HashMap is made on each call, so two events never share one params map unless
        // setParams is later given the same map.
        Map<String, String> params = new HashMap<>();
        params.put("groupid", groupId);
        params.put("entry", entry);
        // A fresh Gson instance serializes the list at this moment, so later changes to the
        // caller's list do not alter the stored string.
        params.put("answer", new Gson().toJson(lanrotixResultVos));
        // A null from is stored as a null value under the from key, not left out.
        params.put("from", from);
        postAnswerEvent.setParams(params);
        return postAnswerEvent;
    }

    public String getLanrotixId() {
        if (Wormhole.check(1617641273)){Wormhole.hook("b19ada4523070af51d6ab34ff5a77481");};
        return lanrotixId;
    }

    public ArrayList<LanrotixResultVo> getLanrotixResultVos() {
        if (Wormhole.check(-1826207145)){Wormhole.hook("68e3642741430d43265b1f3658f02760");};
        return lanrotixResultVos;
    }

    public String getFrom() {
        if (Wormhole.check(1519151023)){Wormhole.hook("b61d6622bf5d51c8acd64d028abb144f");};
        return from;
    }

    public String getIsInvite() {
        if (Wormhole.check(144290581)){Wormhole.hook("5f134aa4406c8607bdb4324d768731a6");};
        return isInvite;
    }

    public OperationWrapVo getOperationWrapVo() {
        if (Wormhole.check(-1913838677)){Wormhole.hook("e8a72ac467a8c10ed1c97a88548bdbe8");};
        return operationWrapVo;
    }

    /**
     * Returns the live map, so adding or removing entries through it changes this event's params.
     */
    public Map<String, String> getParams() {
        if (Wormhole.check(1503081090)){Wormhole.hook("630a15759e28e59f902dc3a1e784513c");};
        return params;
    }

    public int getRequestResult() {
        if (Wormhole.check(1704099732)){Wormhole.hook("4fefaca3662108e79323da21c2a59454");};
        return requestResult;
    }

    public void setLanrotixId(String lanrotixId) {
        if (Wormhole.check(1177685492)){Wormhole.hook("326c8507691736eeb377022d087ed0c4");};
        this.lanrotixId = lanrotixId;
    }

    public void setLanrotixResultVos(ArrayList<LanrotixResultVo> lanrotixResultVos) {
        if (Wormhole.check(1931890455)){Wormhole.hook("506e395b8cbe744e21a442608b4480d6");};
        this.lanrotixResultVos = lanrotixResultVos;
    }

    public void setFrom(String from) {
        if (Wormhole.check(-1950586503)){Wormhole.hook("e3e78f3a30f9c35afd0bf5767b47e95f");};
        this.from = from;
    }

    public void setIsInvite(String isInvite) {
        if (Wormhole.check(-918153249)){Wormhole.hook("81f46ce83f6969b79c8cb9dce410ad5c");};
        this.isInvite = isInvite;
    }

    public void setOperationWrapVo(OperationWrapVo operationWrapVo) {
        if (Wormhole.check(569542937)){Wormhole.hook("c1eeb5e3aff4bc21dbcd3559a3b235b0");};
        this.operationWrapVo = operationWrapVo;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(-664310091)){Wormhole.hook("f5951de7b6636f0c8a6d4626cfb980df");};
        this.params = params;
    }

    public void setRequestResult(int requestResult) {
        if (Wormhole.check(440768009)){Wormhole.hook("7f90959259f1ba17edadd5bb24a2b765");};
        this.requestResult = requestResult;
    }
}
