package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class CheckWordsEvent extends BaseEvent {
    private String words;
    private int step;
    private boolean finalCheck;
    private boolean pass;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public boolean isFinalCheck() {
        return finalCheck;
    }

    public void setFinalCheck(boolean finalCheck) {
        this.finalCheck = finalCheck;
    }

    /** Whether the server accepted the words; set from the reply. */
    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }
}
