package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import java.util.Map;

/**
 * Sends a report of a goods item (params: infoId, reason, reported user, text and pictures). Result 0
 * means the report was taken, 1 that the user had reported it already, anything else a failure.
 */
public class FeedBackSubmitEvent extends BaseEvent {

    private Map<String, String> params;
    private int result = -1;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
