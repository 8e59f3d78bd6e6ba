package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class AddEvaluationEvent extends BaseEvent {
    private String eveluationId;
    private String text;
    private String fromId;
    private String toUid;
    private String orderId;
    private String infoId;
    private String picUrl;
    private String content;
    private String uid;

    public String getEveluationId() {
        return eveluationId;
    }

    public void setEveluationId(String eveluationId) {
        this.eveluationId = eveluationId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFromId() {
        return fromId;
    }

    public String getToUid() {
        return toUid;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getContent() {
        return content;
    }

    public String getUid() {
        return uid;
    }
}
