/*
 * Event carrying a validation outcome: a success flag, a title, an error message and a retry
 * count. success is false until set, so a fresh event reads as failed.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 验证事件
 *
 */
public class ValidationEvent extends RequestEvent {
    private boolean success;
    private String title;
    private String errMsg;

    private int retryCount;

    public ValidationEvent() {
        Class<Hack> hack = Hack.class;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Overrides the base error-message accessors so the message lives in this class's own errMsg
     * field. setErrMsg and getErrMsg here read and write that field, not state kept by the base
     * class.
     */
    @Override
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getErrMsg() {
        return errMsg;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

}
