// Stand-in for the Weibo share SDK (com.sina.weibo.sdk, not served by any registry).
package com.sina.weibo.sdk.api;

/** Posts the message into a Weibo super group. */
public class SuperGroupObject {

    public String sgName;
    public String secName;
    public String sgExtParam;
}
