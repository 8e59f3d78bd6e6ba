package com.dortefen.ralsavex.event.action;

/**
 * A bus event naming a page action by number, so open screens can react to it (the friend
 * category picker closes itself on action 11).
 */
public class ActionEvent {

    private int actionType;

    public ActionEvent() {
    }

    public ActionEvent(int actionType) {
        this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
