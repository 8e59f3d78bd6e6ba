package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class RecofeedbackEvent extends BaseEvent {
    private String infoId;
    private String content;
    private String scene;
    private String cateId;

    public String getInfoId() {
        return infoId;
    }

    public String getContent() {
        return content;
    }

    public String getScene() {
        return scene;
    }

    public String getCateId() {
        return cateId;
    }
}
