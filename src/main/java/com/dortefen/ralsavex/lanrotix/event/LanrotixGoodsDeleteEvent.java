package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.Map;

/**
 * Removes a goods item from a lanrotix (params carry infoid, groupid, groupsectionid, reasonid and
 * addreason). The answer's message is in resultMsg; a failure's in errMsg.
 */
public class LanrotixGoodsDeleteEvent extends BaseEvent {

    private String infoId;

    private Map<String, String> params;

    private String resultMsg;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
