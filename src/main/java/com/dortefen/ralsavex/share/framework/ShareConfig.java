/*
 * Holds the app ids each sharing SDK is created with; the Weibo redirect URL is built from the
 * Weibo id.
 */
package com.dortefen.ralsavex.share.framework;

public class ShareConfig {

    static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String WEIBO_APP_ID = "YOUR_WEIBO_APP_ID";
    public static final String WEIBO_REDIRECT_URL = "http://open.weibo.com/apps/"+WEIBO_APP_ID+"/privilege/oauth";
    static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
}
