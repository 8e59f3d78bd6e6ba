package com.dortefen.ralsavex.event.publish.action;

/**
 * The answer the user gave to a question the publish page asked (a confirm dialog, a choice):
 * result is the chosen button, 1 = confirm, 0 = cancel. Subclasses name the question.
 */
public class ActionResultEvent {

    public static final int RESULT_CANCEL = 0;
    public static final int RESULT_CONFIRM = 1;

    private int result;

    public ActionResultEvent() {
    }

    public ActionResultEvent(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
