/*
 * Event carrying an action string and an int position.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class GoodPlayActionEvent extends BaseEvent {

    /**
     * The three constants are values for action, but setAction accepts any string, including null.
     */
    public static final String GOODPLAY_ACTION_LIKE = "like";
    public static final String GOODPLAY_ACTION_UNLIKE = "unlike";
    public static final String GOODPLAY_ACTION_DONOTHING = "donothing";

    private String action;

    /**
     * Holds 0 until set, and no range check is applied.
     */
    private int position;

    public String getAction() {
        return action;
    }

    public int getPosition() {
        return position;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
