// Stand-in for the face-verify SDK's network envelope (com.webank.normal.net, not served by any registry).
package com.webank.normal.net;

public class BaseResponse<T> {
    public String code;
    public String msg;
    public String bizSeqNo;
    public String transactionTime;
    public T result;
}
