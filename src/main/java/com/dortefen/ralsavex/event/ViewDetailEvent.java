package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * The "view detail" button of a full-screen image pager was clicked; fromWhere is the page that
 * opened the pager (null when it did not say).
 */
public class ViewDetailEvent extends BaseEvent {

    private String fromWhere;

    public String getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }
}
