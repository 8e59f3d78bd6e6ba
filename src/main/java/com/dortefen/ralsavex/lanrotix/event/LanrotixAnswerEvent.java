package com.dortefen.ralsavex.lanrotix.event;

/**
 * Posted by the master-apply question views whenever an answer changes: type "0" from a choice
 * question, "1" from a free-text question.
 */
public class LanrotixAnswerEvent {

    private String type;

    public String getType() {
        return type;
    }

    public void setAnswerType(String type) {
        this.type = type;
    }
}
