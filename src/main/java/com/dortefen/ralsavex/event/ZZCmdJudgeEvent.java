package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class ZZCmdJudgeEvent extends BaseEvent {
    private int source;
    private String judgeContent;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getJudgeContent() {
        return judgeContent;
    }

    public void setJudgeContent(String judgeContent) {
        this.judgeContent = judgeContent;
    }
}
