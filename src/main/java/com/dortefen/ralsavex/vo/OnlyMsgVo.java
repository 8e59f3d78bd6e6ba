/*
 * Carries one message string through a plain getter and setter.
 */
package com.dortefen.ralsavex.vo;

public class OnlyMsgVo {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
