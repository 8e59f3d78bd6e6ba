/*
 * Holds one feedback entry: an id, a code and a feedback address. init runs reset before it stores
 * the id, so a reused instance keeps nothing from earlier use.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

public class LiveFeedbackInfo {

    private String id;

    private int simpleCode;

    private String feedbackUrl; // 反馈地址

    public void init(String id){
        reset();
        this.id = id;
    }

    public void reset(){
        id = null;
        // The code falls back to 1, not 0.
        simpleCode = 1;
        feedbackUrl = null;
    }

    public String getId(){
        return id;
    }

    public int getSimpleCode() {
        return simpleCode;
    }

    public void setSimpleCode(int simpleCode) {
        this.simpleCode = simpleCode;
    }

    public String getFeedbackUrl() {
        return feedbackUrl;
    }

    public void setFeedbackUrl(String feedbackUrl) {
        this.feedbackUrl = feedbackUrl;
    }
}
