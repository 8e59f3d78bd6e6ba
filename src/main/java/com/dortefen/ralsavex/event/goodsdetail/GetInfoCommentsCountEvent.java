package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import java.util.Map;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetInfoCommentsCountEvent extends BaseEvent {
    private Map<String,String> params;
    private int count;
    private String randomContent;

    public Map<String,String> getParams() {
        return params;
    }

    public void setParams(Map<String,String> params) {
        this.params = params;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRandomContent() {
        return randomContent;
    }

    public void setRandomContent(String randomContent) {
        this.randomContent = randomContent;
    }
}
