package com.dortefen.ralsavex.event.login.action;

import com.dortefen.ralsavex.event.auth.result.ActionResultEvent;
import com.dortefen.ralsavex.vo.RecommendInfo;

/**
 * Opening a goods item of the home recommend list, left waiting for the login page: the item and
 * whether its detail page should scroll to the comments. Result 1 means the login succeeded.
 */
public class EnterDetailLoginEvent extends ActionResultEvent {

    private RecommendInfo info;
    private boolean locateMessage;

    public RecommendInfo getInfo() {
        return info;
    }

    public void setInfo(RecommendInfo info) {
        this.info = info;
    }

    public boolean isLocateMessage() {
        return locateMessage;
    }

    public void setLocateMessage(boolean locateMessage) {
        this.locateMessage = locateMessage;
    }
}
