package com.ralsavex.netcontroller.entity;

/**
 * The older name of {@link RequestFailure}: a request that reached the server but failed, with the
 * server's respCode and message. getRespMsg gives the same text as getErrMsg.
 */
public class ReqFailure extends RequestFailure {

    public String getRespMsg() {
        return getErrMsg();
    }
}
