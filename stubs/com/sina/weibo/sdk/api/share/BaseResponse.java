// Stand-in for the Weibo share SDK (com.sina.weibo.sdk, not served by any registry).
package com.sina.weibo.sdk.api.share;

/** The answer to a share request: errCode 0 is success, 1 cancel, 2 failure. */
public class BaseResponse {

    public int errCode;
    public String errMsg;
    public String transaction;
}
