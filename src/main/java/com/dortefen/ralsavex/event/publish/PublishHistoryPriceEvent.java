package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class PublishHistoryPriceEvent extends BaseEvent {
    private String cateid;
    private String historynum;
    private String title;

    public String getCateid() {
        return cateid;
    }

    public String getHistorynum() {
        return historynum;
    }

    public String getTitle() {
        return title;
    }

    public void setCateId(String cateid) {
        this.cateid = cateid;
    }

    public void setHistoryNum(String historynum) {
        this.historynum = historynum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
