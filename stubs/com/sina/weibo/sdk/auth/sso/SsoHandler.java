// Stand-in for the Weibo share SDK (com.sina.weibo.sdk, not served by any registry).
// No Weibo app or sign-in service is present: authorize fails at once through its listener, and
// no activity result belongs to it.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {

    private final Activity activity;
    private final AuthInfo authInfo;
    private WeiboAuthListener authListener;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    public void authorize(WeiboAuthListener listener) {
        authListener = listener;
        if (listener != null) {
            listener.onWeiboException(new WeiboException("Weibo sign-in not available"));
        }
    }

    public WeiboAuthListener getWeiboAuthListener() {
        return authListener;
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
