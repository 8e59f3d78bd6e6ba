/*
 * Event carrying a request for one group, with an int status for the outcome. getInstance puts the
 * id under the key "groupid" in a new map. status starts at 0, and only SUCCESS (1) is named, so
 * any other value is not SUCCESS.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 增加答题机会
 *
 */
public class AddAnswerChanceEvent extends BaseEvent{


    private Map<String,String> params;

    private int status;

    public static final int SUCCESS = 1;


    /**
     * Each call makes a fresh map, so events never share params; a null groupId is stored as is,
     * since HashMap accepts null values.
     */
    public static AddAnswerChanceEvent getInstance(String groupId){
        if (Wormhole.check(632287915)) {
            Wormhole.hook("204be34045306ad456d5f3c938d43d23");
        }
        AddAnswerChanceEvent event = new AddAnswerChanceEvent();
        Map<String,String> params = new HashMap<>();
        params.put("groupid",groupId);
        event.setParams(params);
        return event;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(-1841861175)) {
            Wormhole.hook("369a9d708ed6480f0c973f4a97b9a848");
        }
        return params;
    }

    public int getStatus() {
        if (Wormhole.check(-626935699)) {
            Wormhole.hook("6c9648aa69fc88b481844eb0e150d2ae");
        }
        return status;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(-87008394)) {
            Wormhole.hook("77aba696c38cb83474e913a1213f9104");
        }
        this.params = params;
    }

    public void setStatus(int status) {
        if (Wormhole.check(-820816257)) {
            Wormhole.hook("978e759ed2b9a15183ccce4135e0b7da");
        }
        this.status = status;
    }
}
