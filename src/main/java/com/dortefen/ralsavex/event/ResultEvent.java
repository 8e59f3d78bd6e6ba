/*
 * A RequestEvent that describes a result with an int code, a success flag, a string payload and an
 * error message. Code starts at 0, success starts false, and the strings start null.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class ResultEvent extends RequestEvent{

    private int code;
    private boolean success;
    private String data;
    private String errMsg;

    public ResultEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The payload is read and written under the names getData3 and setData3.
     */
    public String getData3() {
        return data;
    }

    public void setData3(String data) {
        this.data = data;
    }

    /**
     * Overrides RequestEvent's accessor and returns the message stored in this class's own errMsg
     * field by the overriding setter.
     */
    @Override
    public String getErrMsg() {
        return errMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
