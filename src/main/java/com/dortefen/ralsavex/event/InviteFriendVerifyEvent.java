package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.InviteMessageVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class InviteFriendVerifyEvent extends BaseEvent {
    private InviteMessageVo result;
    private int responseCode;
    private String userId;

    public InviteMessageVo getResult() {
        return result;
    }

    public void setResult(InviteMessageVo result) {
        this.result = result;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
