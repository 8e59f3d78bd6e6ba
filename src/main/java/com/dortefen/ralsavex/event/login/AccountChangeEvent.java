package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.event.auth.result.ActionResultEvent;

/**
 * An action on a lanrotix page left waiting for the login page: the action type tells the entry
 * points apart (1 manager, 2 join, 5 more menu, 6 publish, 7 like, 8 red packet, ...) and the action
 * data carries the item it acts on. setType/setData and getEventType/getPayload are the same
 * fields under other names.
 */
public class AccountChangeEvent extends ActionResultEvent {

    private int actionType;
    private Object actionData;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public Object getActionData() {
        return actionData;
    }

    public void setActionData(Object actionData) {
        this.actionData = actionData;
    }

    public void setType(int type) {
        setActionType(type);
    }

    public void setData(Object data) {
        setActionData(data);
    }

    public int getEventType() {
        return actionType;
    }

    public Object getPayload() {
        return actionData;
    }
}
