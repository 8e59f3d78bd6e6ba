package com.dortefen.ralsavex.event.lanrotix;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * A tap on a lanrotix page left waiting for the login page: the action type tells the entry points
 * apart (1 is the message button of the member page) and the event's data carries the item it acts
 * on, so the page can run it again once the login result arrives.
 */
public class LanrotixActionEvent extends BaseEvent {

    private int actionType;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
