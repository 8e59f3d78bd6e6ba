package com.ralsavex.module.webview.container.network;

/**
 * The decoded body of a web container API response: respCode 0 means success, errMsg describes a
 * failure, and respData holds the payload (null when the response carried none).
 */
public class NetworkResponse<T> {
    public int respCode;
    public String errMsg;
    public T respData;
}
