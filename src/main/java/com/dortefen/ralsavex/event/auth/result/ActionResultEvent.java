package com.dortefen.ralsavex.event.auth.result;

/**
 * Posted on the bus when an action the user started (such as an authorisation) comes back: result 1
 * means it succeeded. Subclasses name the action.
 */
public class ActionResultEvent {

    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
