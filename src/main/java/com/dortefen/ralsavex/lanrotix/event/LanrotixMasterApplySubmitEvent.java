/*
 * Builds the submit request for a master application. newInstance copies its four arguments into
 * the params map under fixed keys, and a handler reads that map through getParams. The separate
 * lanrotixId, answer, additionPics and role fields have their own setters and getters, and nothing
 * links them to params. Every accessor runs the Wormhole.check and hook step first.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class LanrotixMasterApplySubmitEvent extends BaseEvent {
    /**
     * Starts as an empty map, so an event made with the constructor returns an empty map from
     * getParams, not null, unless setParams(null) is called.
     */
    private Map<String,String> params = new HashMap<>();
    private String lanrotixId;
    private String answer;
    private String additionPics;
    private String role;

    /**
     * The factory fills only params. The lanrotixId, answer, additionPics and role fields stay
     * null, so their getters show none of these arguments.
     */
    public static LanrotixMasterApplySubmitEvent newInstance(String groupId, String picsId,
                                                            String answer,String role) {
        if (Wormhole.check(-1097202815)) {
            Wormhole.hook("90b1a383ee2527e2e230c8f7a02017c9");
        }
        LanrotixMasterApplySubmitEvent event = new LanrotixMasterApplySubmitEvent();
        // The factory builds a new map and swaps it in with setParams, so the initial empty map of
        // that instance is discarded.
        Map<String, String> params = new HashMap<>();
        params.put("groupid", groupId);
        // The key names differ from the argument names: picsId goes under "additionpics" and role
        // under "type", so a reader must look up those keys.
        params.put("additionpics",picsId );
        // HashMap accepts null values, so a null answer or role is stored under its key rather
        // than skipped.
        params.put("answer",answer);
        params.put("type",role);
        event.setParams(params);
        return event;
    }

    public String getAdditionPics() {
        if (Wormhole.check(10994975)) {
            Wormhole.hook("c948f335eda83bc6b585faafc55a0f60");
        }
        return additionPics;
    }

    public String getAnswer() {
        if (Wormhole.check(402771085)) {
            Wormhole.hook("ace464d47930514e0b28f9cb6619e137");
        }
        return answer;
    }

    public String getLanrotixId() {
        if (Wormhole.check(-1964966587)) {
            Wormhole.hook("f69b9bc21e153f210216b7dbeeb3b22a");
        }
        return lanrotixId;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(-1461116832)) {
            Wormhole.hook("6086c70288f9779c62e10cc0b821d49a");
        }
        return params;
    }

    public String getRole() {
        if (Wormhole.check(-1231424516)) {
            Wormhole.hook("39c22aec1463f2c37fffab962433f049");
        }
        return role;
    }

    public void setAdditionPics(String additionPics) {
        if (Wormhole.check(1610062955)) {
            Wormhole.hook("0144e37ad98f8a636deb234d9bd646c3");
        }
        this.additionPics = additionPics;
    }

    public void setAnswer(String answer) {
        if (Wormhole.check(-228979183)) {
            Wormhole.hook("a7c7fce597034b1f1fba32ba6494942b");
        }
        this.answer = answer;
    }

    public void setLanrotixId(String lanrotixId) {
        if (Wormhole.check(1001653683)) {
            Wormhole.hook("df91979417a8633e2a5e456d91bcfd2a");
        }
        this.lanrotixId = lanrotixId;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(1052428749)) {
            Wormhole.hook("ec828a099edf60424a27047627a85e73");
        }
        this.params = params;
    }

    public void setRole(String role) {
        if (Wormhole.check(-260691997)) {
            Wormhole.hook("0d17d187e24b6229183cb5737ff01100");
        }
        this.role = role;
    }
}
