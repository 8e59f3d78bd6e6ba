package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import java.util.Map;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class LikeInfoEvent extends BaseEvent {
    private int changeCount;
    private String infoId;
    private Map<String,String> params;

    public int getChangeCount() {
        return changeCount;
    }

    public void setChangeCount(int changeCount) {
        this.changeCount = changeCount;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public Map<String,String> getParams() {
        return params;
    }

    public void setParams(Map<String,String> params) {
        this.params = params;
    }
}
