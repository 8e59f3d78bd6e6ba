package com.dortefen.ralsavex.event.c.a;

import com.dortefen.ralsavex.event.auth.result.ActionResultEvent;

/**
 * An action of the old goods detail page left waiting for the login page (stored in
 * AppState.pendingLoginEvent); once login reports result 1 the page carries it on. The subclasses
 * name the action; this one answers a comment, with the comment's position as its argument.
 */
public class GoodsDetailLoginEvent extends ActionResultEvent {

    private int arg;

    /** The login result: 1 when the user logged in. */
    public int getLoginResult() {
        return getResult();
    }

    /** Sets the action's argument (a position or a mode). */
    public void setArg(int arg) {
        this.arg = arg;
    }

    protected int getArg() {
        return arg;
    }
}
